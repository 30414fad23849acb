/*
 * One page of article selections: the current page number, that page's items and the last page
 * number, for paging through them.
 */
package ru.melnonor.service.remote.data.journal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectionArticleListDto(
    @Json(name = "current_page") val currentPage: Int,
    @Json(name = "data") val data: List<SelectionArticleDto>,
    @Json(name = "last_page") val lastPage: Int
)
