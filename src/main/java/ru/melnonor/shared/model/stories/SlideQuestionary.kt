/*
 * Pairs an identifier with the list of answers offered on a slide.
 */
package ru.melnonor.shared.model.stories

data class SlideQuestionary(
    val uid: String,
    val list: List<Answer>,
)
