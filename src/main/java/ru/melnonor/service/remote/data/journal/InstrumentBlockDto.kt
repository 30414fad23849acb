package ru.melnonor.service.remote.data.journal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Блок секции "Инструменты"
 */
@JsonClass(generateAdapter = true)
data class InstrumentBlockDto(
    @Json(name = "type")
    override val type: String,
    @Json(name = "value")
    val value: String
): ArticleBlockBaseDto
