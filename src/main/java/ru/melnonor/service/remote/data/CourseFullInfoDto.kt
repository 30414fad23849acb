package ru.melnonor.service.remote.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @property id of course
 */
@JsonClass(generateAdapter = true)
data class CourseFullInfoDto(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String,
    @Json(name = "lessons") val lessons: List<LessonDto>
)
