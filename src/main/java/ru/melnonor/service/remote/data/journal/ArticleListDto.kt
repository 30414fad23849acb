/*
 * Wraps the list of articles found under the JSON key data.
 */
package ru.melnonor.service.remote.data.journal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleListDto(
        @Json(name = "data") val list: List<ArticleDto>
)
