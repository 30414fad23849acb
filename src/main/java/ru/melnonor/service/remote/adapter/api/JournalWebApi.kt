/*
 * Declares Retrofit endpoints for journal articles: paged lists, search, the best articles,
 * article sets and single articles.
 */
package ru.melnonor.service.remote.adapter.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ru.melnonor.service.remote.data.journal.ArticleDetailPackageDto
import ru.melnonor.service.remote.data.journal.ArticlePaginationListDto
import ru.melnonor.service.remote.data.journal.LeaderArticleListDto
import ru.melnonor.service.remote.data.journal.SelectionArticleListDto
import ru.melnonor.service.remote.data.journal.SelectionDetailListDto

interface JournalWebApi {

    @GET(" journal_articles/static_categories")
    suspend fun getArticles(
        @Query("count") count: Int,
        @Query("page") page: Int?
    ): Response<ArticlePaginationListDto>

    /**
     * Retrofit leaves out a null page, so the request then carries only the term.
     */
    @GET("journal_articles/search")
    suspend fun searchArticles(
        @Query("term") term: String,
        @Query("page") page: Int?
    ): Response<ArticlePaginationListDto>

    @GET("journal_articles_best")
    suspend fun getLeaderArticles(): Response<LeaderArticleListDto>

    @GET("journal_set")
    suspend fun getSelectionArticles(
        @Query("count") count: Int,
        @Query("page") page: Int?
    ): Response<SelectionArticleListDto>

    /**
     * The set's url value is inserted as one path segment after journal_set/.
     */
    @GET("journal_set/{url}")
    suspend fun getArticlesBySelection(@Path("url") url: String): Response<SelectionDetailListDto>

    /**
     * The article path is inserted unescaped and straight after journal_articles, so it needs its
     * own leading slash: passing /123 requests journal_articles/123.
     */
    @GET("journal_articles{articlePath}")
    suspend fun getArticle(
        @Path("articlePath", encoded = true) articlePath: String
    ): Response<ArticleDetailPackageDto>

}
