/*
 * Authentication response with a required email and secret_key and an optional name.
 */
package ru.melnonor.service.remote.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthenticateRequiredResponseDto(
    @Json(name = "email")
    val email: String,
    @Json(name = "name")
    val name: String?,
    @Json(name = "secret_key")
    val key: String
)
