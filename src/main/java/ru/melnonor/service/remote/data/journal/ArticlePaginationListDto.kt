package ru.melnonor.service.remote.data.journal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO (Data Transfer Object) для обработки постраничного ответа от API.
 *
 * @param currentPage Текущая страница из пагинации.
 * @param data Список DTO статей на текущей странице.
 * @param lastPage Номер последней страницы.
 */
@JsonClass(generateAdapter = true)
data class ArticlePaginationListDto(
    @Json(name = "current_page")
    val currentPage: Int,
    @Json(name = "data")
    val data: List<ArticleDto>,
    @Json(name = "last_page")
    val lastPage: Int,
)
