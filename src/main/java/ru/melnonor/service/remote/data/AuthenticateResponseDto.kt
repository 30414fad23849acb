/*
 * Holds the authentication reply: token type, access and refresh tokens with their expiry values
 * kept as strings, and an optional registration flag, each mapped from a snake_case JSON key.
 */
package ru.melnonor.service.remote.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthenticateResponseDto(
    @Json(name = "token_type")
    val type: String,
    @Json(name = "access_token")
    val access: String,
    @Json(name = "expires_in")
    val accessExpires: String,
    @Json(name = "refresh_token")
    val refresh: String,
    @Json(name = "refresh_token_expires_in")
    val refreshExpires: String,
    @Json(name = "registered")
    val newRegistration: Boolean?
)
