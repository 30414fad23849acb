/*
 * Carries one vote to the server. The GUID keys use snake_case unlike their property names, and
 * isCorrect may be null.
 */
package ru.melnonor.service.remote.data.stories

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoteRequestDto(
    @param:Json(name = "questionText") val questionText: String,
    @param:Json(name = "question_guid") val questionGUID: String,
    @param:Json(name = "answerText") val answerText: String,
    @param:Json(name = "answer_guid") val answerGUID: String,
    @param:Json(name = "isCorrect") val isCorrect: Boolean?,
)
