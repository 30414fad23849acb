/*
 * A single-field JSON object carrying a webinar id under "webinar_id".
 */
package ru.melnonor.service.remote.data.webinar

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebinarRegistrationRequestDto(
    @Json(name = "webinar_id") val webinarId: Int
)
