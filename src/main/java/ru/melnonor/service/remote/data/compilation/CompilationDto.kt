package ru.melnonor.service.remote.data.compilation

import com.squareup.moshi.Json

/**
 * A compilation in the list; tag 0 is for beginners, 1 for professionals, type 0 the showcase and
 * 1 the mini-courses.
 */
data class CompilationDto(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String,
    @Json(name = "tag") val tag: Int,
    @Json(name = "image") val image: String,
    @Json(name = "duration") val duration: Int,
    @Json(name = "count_courses") val countCourses: Int,
    @Json(name = "count_articles") val countArticles: Int,
    @Json(name = "type") val type: Int
)
