/*
 * Body for rating a course, with an optional comment, under snake_case JSON keys.
 */
package ru.melnonor.service.remote.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RateCourseRequestDto(
    @Json(name="course_id") val courseId: Int,
    @Json(name="rating") val rating: Int,
    @Json(name="comment") val comment: String?
)
