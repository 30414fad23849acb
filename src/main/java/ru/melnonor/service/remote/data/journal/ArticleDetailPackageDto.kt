/*
 * Pairs one required article detail with an optional list of other articles read from
 * other_articles.
 */
package ru.melnonor.service.remote.data.journal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleDetailPackageDto(
    @Json(name = "other_articles") val recommendations: List<ArticleDto>?,
    @Json(name = "article") val article: ArticleDetailDto
)
