/*
 * Request body of three required strings, email, password and key, each mapped to the JSON field
 * of the same name.
 */
package ru.melnonor.service.remote.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmAccountRequestDto (
    @Json(name = "email")
    val email: String,

    @Json(name = "password")
    val password: String,

    @Json(name = "key")
    val key:String,
)
