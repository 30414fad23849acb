package ru.melnonor.service.remote.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data object for free webinar order responses.
 */
@JsonClass(generateAdapter = true)
data class WebinarFreeOrderResponseDataDto(
    @Json(name = "status") val status: String?,
    @Json(name = "params") val params: Boolean?
)
