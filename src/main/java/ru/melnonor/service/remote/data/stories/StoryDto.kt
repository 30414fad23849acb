/*
 * Holds one story as read from JSON, mapping each capitalized key such as "Id" or "Slides" onto a
 * property; every field is required and non-null.
 */
package ru.melnonor.service.remote.data.stories

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoryDto(
    @Json(name = "Id") val id: Int,
    @Json(name = "Favorite") val isFavorite: Boolean,
    @Json(name = "Unread") val unread: Boolean,
    @Json(name = "LikeDisLike") val likeDisLike: String,
    @Json(name = "Name") val name: String,
    @Json(name = "Content") val content: ContentDto,
    @Json(name = "Slides") val slides: List<SlideDto>,
)
