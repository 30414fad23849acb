/*
 * Holds a user profile read from JSON, with each property bound to its JSON key through `@Json`.
 * Only `gender` is non-nullable, so every other key may be missing.
 */
package ru.melnonor.service.remote.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate

/**
 * Because of `generateAdapter = true`, Moshi serializes this class with
 * `UserProfileDtoJsonAdapter` rather than by reflection.
 */
@JsonClass(generateAdapter = true)
data class UserProfileDto(

        @Json(name = "id")
        val id: Int?,

        @Json(name = "fname")
        val firstName: String?,

        @Json(name = "lname")
        val lastName: String?,

        @Json(name = "gender")
        val gender: Int,

        @Json(name = "email")
        val email: String?,

        @Json(name = "phone")
        val phone: String?,

        @Json(name = "avatar")
        val avatarUri: String?,

        @Json(name = "registration_date")
        val registrationDate: LocalDate?,

        @Json(name = "permissions")
        val permissions: List<String>?,

        @Json(name = "client_check")
        val clientCheck: Int?
)
