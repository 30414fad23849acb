/*
 * Request body for rating a story, sent as JSON with the keys story_id and rating.
 */
package ru.melnonor.service.remote.data.stories

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import ru.melnonor.shared.model.stories.StoryRate

@JsonClass(generateAdapter = true)
data class RateStoryRequestDto(
    @Json(name = "story_id") val storyId: Int,
    @Json(name = "rating") val rating: StoryRate
)
