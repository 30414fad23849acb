/*
 * Holds one started course as read from JSON. Each @Json name maps an API key to a property, for
 * example lessons_count to totalLessons.
 */
package ru.melnonor.service.remote.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi's code generator builds the adapter. Only lesson is nullable, so
 * every other key must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class StartedCourseDto(
    @Json(name = "id") val id: Int,
    @Json(name = "slug") val slug: String,
    @Json(name = "share_link") val shareLink: String,
    @Json(name = "rating_my") val ratingMy: Int,
    @Json(name = "rating_average") val ratingAverage: Double,
    @Json(name = "title") val title: String,
    @Json(name = "image") val image: String,
    @Json(name = "progress") val progress: Int,
    @Json(name = "lessons_count") val totalLessons: Int,
    @Json(name = "started_lessons") val startedLessons: Int,
    @Json(name = "tag") val tag: Int,
    @Json(name = "duration") val duration: Int,
    @Json(name = "price") val price: Int,
    @Json(name = "lesson") val lesson: List<StartedCourseLessonDto>?
)
