/*
 * Describes a video-progress request body whose three required fields are written under the JSON
 * names lesson_id, time and updated_at.
 */
package ru.melnonor.service.remote.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime

@JsonClass(generateAdapter = true)
data class SetVideoProgressRequestDto(
        @Json(name = "lesson_id")
        val lessonId: Int,
        @Json(name = "time")
        val progress: Int,
        @Json(name = "updated_at")
        val updateDate: LocalDateTime
)
