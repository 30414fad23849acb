/*
 * Holds a slide's question block: its uid and the list of AnswerDto choices.
 */
package ru.melnonor.service.remote.data.stories

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SlideQuestionaryDto(
    @field:Json(name = "uid") val uid: String,
    @field:Json(name = "list") val list: List<AnswerDto>,
)
