/*
 * A quote block of an article, whose value lists the quote's typed text parts.
 */
package ru.melnonor.service.remote.data.journal

import com.squareup.moshi.Json

data class QuoteBlockDto(
    @Json(name = "type") override val type: String,
    @Json(name = "value") val value: List<StringPairCollection>
) : ArticleBlockBaseDto
