/*
 * Maps a paginated list of article selections into ArticleSelectionList. It keeps the current and
 * last page numbers and converts every SelectionArticleDto to SelectionArticleInfo.
 */
package ru.melnonor.service.remote.data.journal.mapping

import ru.melnonor.service.remote.data.journal.SelectionArticleDto
import ru.melnonor.service.remote.data.journal.SelectionArticleListDto
import ru.melnonor.shared.model.journal.ArticleSelectionList
import ru.melnonor.shared.model.journal.SelectionArticleInfo

fun SelectionArticleListDto.toAppModel(): ArticleSelectionList {
    return ArticleSelectionList(
        currentPage = currentPage,
        data = data.map {
            it.toAppModel()
        }.toMutableList(),
        lastPage = lastPage
    )
}

/**
 * Copies each field straight across, with the DTO's url going into uri.
 */
fun SelectionArticleDto.toAppModel(): SelectionArticleInfo {
    return SelectionArticleInfo(
        id = id,
        name = name,
        imageUri = imageUri,
        count = count,
        uri = url
    )
}
