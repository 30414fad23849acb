/*
 * Records one answer's selection flag, vote count and percentage within a questionnaire.
 */
package ru.melnonor.shared.model.stories

import java.math.BigDecimal

data class StoryQuestionary(
    val questionaryGuid: String,
    val answerGuid: String,
    val isSelectedAnswer: Boolean,
    val countAnswers: Int,
    val answerPercent: BigDecimal,
)
