/*
 * Holds the two optional image strings of an article, read from the main and size_624x324 keys.
 */
package ru.melnonor.service.remote.data.journal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleImageListDto(
        @Json(name = "main") val general: String?,
        @Json(name = "size_624x324") val header: String?
)
