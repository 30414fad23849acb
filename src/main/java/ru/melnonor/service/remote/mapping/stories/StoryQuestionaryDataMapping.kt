/*
 * Builds a StoryQuestionary model from its DTO, carrying over the questionary and answer GUIDs,
 * the selection flag, the answer count and the answer percent unchanged.
 */
package ru.melnonor.service.remote.mapping.stories

import ru.melnonor.service.remote.data.stories.StoryQuestionaryDto
import ru.melnonor.shared.model.stories.StoryQuestionary

fun StoryQuestionaryDto.toAppModel() : StoryQuestionary {
    return StoryQuestionary(
        questionaryGuid = questionaryGuid,
        answerGuid = answerGuid,
        isSelectedAnswer = isSelectedAnswer,
        countAnswers = countAnswers,
        answerPercent = answerPercent
    )
}
