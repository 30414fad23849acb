/*
 * Holds one article entry of a compilation as read from JSON, mapping each property to its JSON
 * key and implementing CompilationElementDto, plus an extra link string.
 */
package ru.melnonor.service.remote.data.compilation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleCompilationElementDto(
    @Json(name = "type") override val type: String,
    @Json(name = "priority") override val priority: Int,
    @Json(name = "id") override val id: Int,
    @Json(name = "title") override val title: String,
    @Json(name = "image") override val image: String,
    @Json(name = "link") val link: String,
    @Json(name = "duration") override val duration: Int,
) : CompilationElementDto
