/*
 * One answer with a required uid and text, and a correctness flag that may be absent.
 */
package ru.melnonor.service.remote.data.stories

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnswerDto(
    @Json(name = "uid") val uid: String,
    @Json(name = "answer") val answer: String,
    @Json(name = "hasCorrect") val hasCorrect: Boolean?
)
