/*
 * Converts a paginated search result into ArticleList. The current and last page numbers are kept,
 * and each entry is mapped through its toAppModel into a mutable list.
 */
package ru.melnonor.service.remote.data.journal.mapping

import ru.melnonor.service.remote.data.journal.ArticlePaginationListDto
import ru.melnonor.shared.model.journal.ArticleList

fun ArticlePaginationListDto.toAppModel(): ArticleList {
    return ArticleList(
        currentPage = currentPage,
        data = data.map {
            it.toAppModel()
        }.toMutableList(),
        lastPage = lastPage
    )
}
