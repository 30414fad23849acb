/*
 * Book block holding a type string and the StringPairCollection list found under the JSON key
 * value.
 */
package ru.melnonor.service.remote.data.journal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookBlockDto(
    @Json(name = "type") override val type: String,
    @Json(name = "value") val value: List<StringPairCollection>
) : ArticleBlockBaseDto
