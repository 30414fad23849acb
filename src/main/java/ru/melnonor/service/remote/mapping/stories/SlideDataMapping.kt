/*
 * Builds a shared Slide from a network SlideDto. The slide type, text size and interface color
 * arrive as strings and are turned into model values by their fromString functions, while the
 * other fields pass through.
 */
package ru.melnonor.service.remote.mapping.stories

import ru.melnonor.service.remote.data.stories.SlideDto
import ru.melnonor.shared.model.stories.ColorInterface
import ru.melnonor.shared.model.stories.Slide
import ru.melnonor.shared.model.stories.TextSize
import ru.melnonor.shared.model.stories.TypeSlide

fun SlideDto.toAppModel() : Slide {
    // The answers field is optional: when it is null the Slide gets null, otherwise it is
    // converted by the matching toAppModel overload for the questionary.
    return Slide(
        typeSlide = TypeSlide.fromString(typeSlide),
        uid = uid,
        backgroundImage = backgroundImage,
        durationShowSlideInSeconds = durationShowSlideInSeconds,
        textSize = TextSize.fromString(textSize),
        colorInterface = ColorInterface.fromString(colorInterface),
        textHeader = textHeader,
        textMain = textMain,
        textTags = textTags,
        textButton = textButton,
        answers = answers?.toAppModel(),
        urlMlkExternal = urlMlkExternal,
        urlMlkInternalAbsolute = urlMlkInternalAbsolute,
        urlLk = urlLk
    )
}
