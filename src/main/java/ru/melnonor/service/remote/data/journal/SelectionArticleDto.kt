package ru.melnonor.service.remote.data.journal

import com.squareup.moshi.Json

/**
 * A selection of articles: its name, how many articles it holds, its image and the url part that
 * opens it (journal_set/{url}).
 */
data class SelectionArticleDto(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "count") val count: Int,
    @Json(name = "image") val imageUri: String?,
    @Json(name = "url") val url: String
)
