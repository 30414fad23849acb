/*
 * Builds the shared Content model from a network ContentDto, carrying over the miniature name,
 * both miniature image sources, the overlay flag and platform version as they are.
 */
package ru.melnonor.service.remote.mapping.stories

import ru.melnonor.service.remote.data.stories.ContentDto
import ru.melnonor.shared.model.stories.Content

fun ContentDto.toAppModel() : Content {
    return Content(
        miniatureName = miniatureName,
        miniatureImageMlkSrc = miniatureImageMlkSrc,
        miniatureImageLkSrc = miniatureImageLkSrc,
        miniatureLkHasOverlay = miniatureLkHasOverlay,
        platformVersion = platformVersion
    )
}
