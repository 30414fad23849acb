/*
 * Builds the shared Answer model from a network AnswerDto, passing uid, answer and hasCorrect
 * through unchanged.
 */
package ru.melnonor.service.remote.mapping.stories

import ru.melnonor.service.remote.data.stories.AnswerDto
import ru.melnonor.shared.model.stories.Answer

fun AnswerDto.toAppModel() : Answer {
    return Answer(
        uid = uid,
        answer = answer,
        hasCorrect = hasCorrect
    )
}
