/*
 * Holds one lesson decoded from JSON: id, title, preview, position and video_url are required,
 * while time may be null or absent and defaults to null.
 */
package ru.melnonor.service.remote.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LessonDto(
    @Json(name = "id")
    val id: Int,

    @Json(name = "title")
    val title: String,

    @Json(name = "preview")
    val preview: String,

    @Json(name = "time")
    val time: Int? = null,

    @Json(name = "position")
    val position: Int,

    @Json(name = "video_url")
    val videoUrl: String,
)
