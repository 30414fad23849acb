/*
 * Holds one answer's state within a questionary, read from keys such as "Answer_Guid"; the
 * percentage is typed as BigDecimal rather than a binary floating type.
 */
package ru.melnonor.service.remote.data.stories

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class StoryQuestionaryDto(
    @Json(name = "Questionary_Guid") val questionaryGuid: String,
    @Json(name = "Answer_Guid") val answerGuid: String,
    @Json(name = "IsSelectedAnswer") val isSelectedAnswer: Boolean,
    @Json(name = "CountAnswers") val countAnswers: Int,
    @Json(name = "AnswerPercent") val answerPercent: BigDecimal,
)
