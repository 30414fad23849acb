/*
 * Groups the stories with the questionnaire results that belong to them.
 */
package ru.melnonor.shared.model.stories

data class Stories (
    val storyList: List<Story>,
    val storyQuestionary: List<StoryQuestionary>
)
