/*
 * Describes one story slide as Moshi reads it from JSON. It holds the slide type, id, display
 * time, text, colours, an optional questionnaire and several link fields.
 */
package ru.melnonor.service.remote.data.stories

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each JSON key matches its property name. typeSlide, uid and durationShowSlideInSeconds are
 * non-null and must be present, while every other field accepts null.
 */
@JsonClass(generateAdapter = true)
data class SlideDto(
    @Json(name = "typeSlide") val typeSlide: String,
    @Json(name = "uid") val uid: String,
    @Json(name = "backgroundImage") val backgroundImage: String?,
    @Json(name = "durationShowSlideInSeconds") val durationShowSlideInSeconds: Int,
    @Json(name = "textSize") val textSize: String?,
    @Json(name = "colorInterface") val colorInterface: String?,
    @Json(name = "textHeader") val textHeader: String?,
    @Json(name = "textMain") val textMain: String?,
    @Json(name = "textTags") val textTags: String?,
    @Json(name = "textButton") val textButton: String?,
    @Json(name = "answers") val answers: SlideQuestionaryDto?,
    @Json(name = "urlMlkExternal") val urlMlkExternal: String?,
    @Json(name = "urlMlkInternalAbsolute") val urlMlkInternalAbsolute: String?,
    @Json(name = "urlLk") val urlLk: String?,
)
