/*
 * Builds a Story from a StoryDto: likeDisLike becomes a StoryRate through its fromString, content
 * and each slide go through their own toAppModel, and the remaining fields pass through.
 */
package ru.melnonor.service.remote.mapping.stories

import ru.melnonor.service.remote.data.stories.StoryDto
import ru.melnonor.shared.model.stories.Story
import ru.melnonor.shared.model.stories.StoryRate

fun StoryDto.toAppModel() : Story {
    return Story(
        id = id,
        isFavorite = isFavorite,
        unread = unread,
        likeDisLike = StoryRate.fromString(likeDisLike),
        name = name,
        content = content.toAppModel(),
        slides = slides.map { it.toAppModel() }
    )
}
