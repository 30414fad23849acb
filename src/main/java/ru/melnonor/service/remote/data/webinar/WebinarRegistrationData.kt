/*
 * Holds the session list stored under a JSON object's "sessions" key.
 */
package ru.melnonor.service.remote.data.webinar

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebinarRegistrationData(
    @Json(name = "sessions") val sessions: List<SessionDto>,
)
