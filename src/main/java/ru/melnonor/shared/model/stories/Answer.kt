/*
 * Holds one answer option keyed by uid; hasCorrect may be null, not just true or false.
 */
package ru.melnonor.shared.model.stories

data class Answer(
    val uid: String,
    val answer: String,
    val hasCorrect: Boolean?
)
