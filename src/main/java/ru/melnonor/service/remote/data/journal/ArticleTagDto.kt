/*
 * Holds one article tag's id and name, read by Moshi through its own per-class adapter.
 */
package ru.melnonor.service.remote.data.journal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleTagDto(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String
)
