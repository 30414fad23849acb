package ru.melnonor.service.remote.data.compilation

import com.squareup.moshi.Json

/**
 * A course inside a compilation; lessons is its lesson count.
 */
data class CourseCompilationElementDto(
    @Json(name = "type") override val type: String,
    @Json(name = "priority") override val priority: Int,
    @Json(name = "id") override val id: Int,
    @Json(name = "title") override val title: String,
    @Json(name = "image") override val image: String?,
    @Json(name = "duration") override val duration: Int,
    @Json(name = "lessons") val lessons: Int
) : CompilationElementDto
