package ru.melnonor.service.remote.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO для представления курса в JSON-формате
 */
@JsonClass(generateAdapter = true)
data class CourseDto(
    @Json(name = "id") val id: Int,
    @Json(name = "slug") val slug: String,
    @Json(name = "share_link") val shareLink: String,
    @Json(name = "rating_my") val ratingMy: Int,
    @Json(name = "rating_average") val ratingAverage: Double,
    @Json(name = "title") val title: String,
    @Json(name = "image") val image: String,
    @Json(name = "lessons_count") val lessonsCount: Int,
    @Json(name = "tag") val tag: Int,
    @Json(name = "duration") val duration: Int,
    @Json(name = "price") val price: Int,
    @Json(name = "is_paid") val isPaid: Int?,
    @Json(name = "course_description") val courseDescription: String?,
    @Json(name = "course_about_speaker") val courseAboutSpeaker: String?,
    @Json(name = "priority") val priority: Int,
    @Json(name = "lessons") val lessons: List<LessonDto>
)
