/*
 * Builds the Stories model from a StoriesDto by mapping both storyList and storyQuestionary
 * element by element, keeping their order.
 */
package ru.melnonor.service.remote.mapping.stories

import ru.melnonor.service.remote.data.stories.StoriesDto
import ru.melnonor.shared.model.stories.Stories

fun StoriesDto.toAppModel() : Stories {
    return Stories(
        storyList = storyList.map { it.toAppModel() },
        storyQuestionary = storyQuestionary.map { it.toAppModel() }
    )
}
