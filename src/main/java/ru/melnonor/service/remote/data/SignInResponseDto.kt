/*
 * Describes the sign-in reply: delay must be an integer, while data_id may be null.
 */
package ru.melnonor.service.remote.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignInResponseDto(
    @Json(name = "delay")
    val codeResendDelay: Int,
    @Json(name = "data_id")
    val signInSessionId: Int?
)
