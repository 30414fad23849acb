/*
 * Declares suspend calls that fetch journal articles, either one by its path or as paged lists,
 * selections and search results. Every result type is nullable, so callers must handle a missing
 * result.
 */
package ru.melnonor.service.remote

import ru.melnonor.shared.model.journal.ArticleBriefInfo
import ru.melnonor.shared.model.journal.ArticleFullInfo
import ru.melnonor.shared.model.journal.ArticleList
import ru.melnonor.shared.model.journal.ArticleSelectionList

interface RemoteJournalApiService {
    suspend fun getArticle(articlePath: String) : ArticleFullInfo?
    suspend fun getLeaderArticles() : List<ArticleBriefInfo>?
    suspend fun getArticles(count: Int, page: Int?) : ArticleList?
    suspend fun getSelectionArticles(count: Int, page: Int?) : ArticleSelectionList?
    suspend fun getArticlesBySelection(url: String) : List<ArticleBriefInfo>?
    suspend fun searchArticles(term: String, page: Int?) : ArticleList?
}
