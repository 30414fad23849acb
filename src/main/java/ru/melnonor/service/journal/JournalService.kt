/*
 * Declares the contract for fetching journal articles: paged lists of new articles and of
 * selections, leader articles, the articles of one selection, a single article by path, and paged
 * search. Every method suspends and may return null, and paged calls default to ten items and a
 * null page.
 */
package ru.melnonor.service.journal

import ru.melnonor.shared.model.journal.ArticleBriefInfo
import ru.melnonor.shared.model.journal.ArticleFullInfo
import ru.melnonor.shared.model.journal.ArticleList
import ru.melnonor.shared.model.journal.ArticleSelectionList

/**
 * Сервис для работы со статьями на сайте.
 *
 */
interface JournalService {
    /**
     * Получение новых статей.
     *
     * @return список статей.
     */
    suspend fun getNewArticles(count: Int = DefaultPageSize, page: Int? = null): ArticleList?

    suspend fun getLeaderArticles(): List<ArticleBriefInfo>?

    suspend fun getSelectionArticles(count: Int = DefaultPageSize, page: Int? = null): ArticleSelectionList?

    suspend fun getArticlesBySelection(url: String): List<ArticleBriefInfo>?

    suspend fun getArticle(articlePath: String): ArticleFullInfo?

    suspend fun searchArticles(term: String, page: Int? = null): ArticleList?

    companion object {
        // Default count for getNewArticles and getSelectionArticles when a caller omits it.
        const val DefaultPageSize: Int = 10
    }
}
