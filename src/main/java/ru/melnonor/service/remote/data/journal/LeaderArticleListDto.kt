package ru.melnonor.service.remote.data.journal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Модель для получения списка статей лидеров месяца
 */
@JsonClass(generateAdapter = true)
data class LeaderArticleListDto(
    @Json(name = "best_month")
    val articles: List<ArticleDto>
)
