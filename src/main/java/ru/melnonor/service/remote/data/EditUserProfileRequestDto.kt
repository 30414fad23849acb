/*
 * Carries the profile fields for an edit request; lname, fname, email and gender may be null, and
 * source falls back to a fixed default.
 */
package ru.melnonor.service.remote.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditUserProfileRequestDto(
    @Json(name = "lname")
    val lname: String?,

    @Json(name = "fname")
    val fname: String?,

    @Json(name = "email")
    val email: String?,

    @Json(name = "gender")
    val gender: Int?,

    @Json(name = "source")
    val source: String = "mobilapp"
)
