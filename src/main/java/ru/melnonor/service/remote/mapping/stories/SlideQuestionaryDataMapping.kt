/*
 * Builds a SlideQuestionary from its DTO, mapping every entry of list through its own toAppModel;
 * an empty list yields an empty list.
 */
package ru.melnonor.service.remote.mapping.stories

import ru.melnonor.service.remote.data.stories.SlideQuestionaryDto
import ru.melnonor.shared.model.stories.SlideQuestionary

fun SlideQuestionaryDto.toAppModel() : SlideQuestionary {
    return SlideQuestionary(
        uid = uid,
        list = list.map { it.toAppModel() }
    )
}
