/*
 * Holds story and questionnaire lists as mutable fields; any list may be null when it was never
 * filled.
 */
package ru.melnonor.shared.model.stories

data class StoriesData(
    var favoriteStories: List<Story>? = null,
    var actualStories: List<Story>? = null,
    var actualQuests: List<StoryQuestionary>? = null,
    var allStories: List<Story>? = null,
    var allQuests: List<StoryQuestionary>? = null,
)
