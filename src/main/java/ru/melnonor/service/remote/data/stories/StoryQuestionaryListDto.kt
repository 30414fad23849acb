/*
 * Wraps the list of questionary entries that arrives under the JSON key StoryQuestionary.
 */
package ru.melnonor.service.remote.data.stories

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoryQuestionaryListDto(
    @param:Json(name = "StoryQuestionary") val storyQuestionary: List<StoryQuestionaryDto>,
)
