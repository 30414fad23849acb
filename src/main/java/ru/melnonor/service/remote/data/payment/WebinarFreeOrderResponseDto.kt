package ru.melnonor.service.remote.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wrapper for free webinar order response payload.
 */
@JsonClass(generateAdapter = true)
data class WebinarFreeOrderResponseDto(
    @Json(name = "data") val data: WebinarFreeOrderResponseDataDto
)
