/*
 * Wraps the reply fields under a required data key of the JSON object.
 */
package ru.melnonor.service.remote.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckPromocodeResponseDto(
    @Json(name = "data") val data: CheckPromocodeResponseDataDto,
)
