/*
 * Holds the single webinar detail found under the top-level JSON key "data".
 */
package ru.melnonor.service.remote.data.webinar

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebinarDetailResponseDto(
    @Json(name = "data")
    val data: WebinarDetailDto,
)
