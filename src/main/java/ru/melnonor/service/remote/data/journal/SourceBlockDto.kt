/*
 * A block whose type string comes with a list of StringPairCollection entries, read from the keys
 * type and value.
 */
package ru.melnonor.service.remote.data.journal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SourceBlockDto(
    @Json(name = "type")
        override val type: String,
        @Json(name = "value")
        val value: List<StringPairCollection>
) : ArticleBlockBaseDto
