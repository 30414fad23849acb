/*
 * Top-level stories payload: StoryList and StoryQuestionary arrays, whose JSON keys start with
 * capitals.
 */
package ru.melnonor.service.remote.data.stories

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoriesDto(
    @field:Json(name = "StoryList") val storyList: List<StoryDto>,
    @field:Json(name = "StoryQuestionary") val storyQuestionary: List<StoryQuestionaryDto>,
)
