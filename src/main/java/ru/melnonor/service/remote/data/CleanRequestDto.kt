/*
 * Request body of two required strings, sent as the JSON fields "phone" and "key".
 */
package ru.melnonor.service.remote.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CleanRequestDto(
    @Json(name = "phone")
    val phone: String,

    @Json(name = "key")
    val key: String,
)
