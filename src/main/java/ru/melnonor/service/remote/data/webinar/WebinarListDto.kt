/*
 * Holds the webinar list stored under a JSON object's "data" key.
 */
package ru.melnonor.service.remote.data.webinar

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebinarListDto(
    @Json(name = "data") val data: List<WebinarDto>,
)
