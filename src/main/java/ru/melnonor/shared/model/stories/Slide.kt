/*
 * Describes one story slide: its type, display time in seconds, text size and colour scheme,
 * optional texts, an optional questionnaire and optional links.
 */
package ru.melnonor.shared.model.stories

/**
 * Only typeSlide, uid, duration, textSize and colorInterface are non-null; every text, link,
 * background and answers field may be null.
 */
data class Slide(
    val typeSlide: TypeSlide,
    val uid: String,
    val backgroundImage: String?,
    val durationShowSlideInSeconds: Int,
    val textSize: TextSize,
    val colorInterface: ColorInterface,
    val textHeader: String?,
    val textMain: String?,
    val textTags: String?,
    val textButton: String?,
    val answers: SlideQuestionary?,
    val urlMlkExternal: String?,
    val urlMlkInternalAbsolute: String?,
    val urlLk: String?
)
