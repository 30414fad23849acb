/*
 * Maps two kinds of article list response, the regular list and the leader list, to lists of
 * ArticleBriefInfo. Both run each entry through the single ArticleDto converter below, which also
 * maps the author.
 */
package ru.melnonor.service.remote.data.journal.mapping

import ru.melnonor.service.remote.data.journal.ArticleDto
import ru.melnonor.service.remote.data.journal.ArticleListDto
import ru.melnonor.service.remote.data.journal.LeaderArticleListDto
import ru.melnonor.shared.model.journal.ArticleBriefInfo

fun ArticleListDto.toAppModel(): List<ArticleBriefInfo> {
    return list.map {
        it.toAppModel()
    }
}

fun LeaderArticleListDto.toAppModel(): List<ArticleBriefInfo> {
    return articles.map {
        it.toAppModel()
    }
}

/**
 * The brief name is taken from fixedTitle, not title. A missing images object or author leaves
 * imageUri or author null.
 */
fun ArticleDto.toAppModel(): ArticleBriefInfo {
    return ArticleBriefInfo(
        id = id,
        name = fixedTitle,
        imageUri = images?.general,
        uri = url,
        date = publicationDate,
        viewCount = viewCount,
        author = author?.toAppModel()
    )
}
