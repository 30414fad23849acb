package ru.melnonor.service.remote.data.journal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One part of a source, quote or book block: type "paragraph" or "additional" and its text.
 */
@JsonClass(generateAdapter = true)
data class StringPairCollection(
    @Json(name = "type") val type: String,
    @Json(name = "value") val value: String
)
