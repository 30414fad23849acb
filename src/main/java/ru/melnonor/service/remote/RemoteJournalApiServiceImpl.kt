/*
 * Wraps a journal web API so each call runs on the IO dispatcher and returns app models or a
 * normalized failure. Every method takes the same path: call journalApi, take the body for status
 * 200 or 204, log out through sessionService and yield null on 403, and throw for any other
 * status. A non-null body is then converted with toAppModel. On failure the error is logged and
 * rethrown, except that host-lookup and timeout errors become NoInternetException when
 * isInternetAvailable reports no connection. The logger, sessionService and isInternetAvailable
 * come from ApiServiceBase.
 */
package ru.melnonor.service.remote

import com.squareup.moshi.JsonDataException

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.melnonor.service.remote.adapter.RemoteSettings
import ru.melnonor.service.remote.adapter.api.JournalWebApi
import ru.melnonor.service.remote.data.journal.mapping.toAppModel
import ru.melnonor.service.session.SessionService
import ru.melnonor.shared.exception.NoInternetException
import ru.melnonor.shared.log.LoggerFactory
import ru.melnonor.shared.model.journal.ArticleBriefInfo
import ru.melnonor.shared.model.journal.ArticleFullInfo
import ru.melnonor.shared.model.journal.ArticleList
import ru.melnonor.shared.model.journal.ArticleSelectionList

/**
 * journalApi is internal rather than private, so other code in the same module can reach the raw
 * API directly.
 */
class RemoteJournalApiServiceImpl(
    loggerFactory: LoggerFactory,
    sessionService: SessionService,
    internal val journalApi: JournalWebApi,
    private val remoteSettings: RemoteSettings
) : ApiServiceBase(loggerFactory, sessionService), RemoteJournalApiService {

    /**
     * count and page go to the API unchanged; a null page is passed through as null. The result is
     * null after a 403, or when the 200/204 response has no body.
     */
    override suspend fun getArticles(count: Int, page: Int?): ArticleList? = withContext(Dispatchers.IO) {
        try {
            journalApi.getArticles(count, page).let { response ->
                when (response.code()) {
                    // 200 and 204 are handled identically; whether 204 brings a body depends on
                    // what body() yields, and the ?. below skips mapping when it is null.
                    200 -> response.body()
                    204 -> response.body()
                    // Logout runs before returning null, so a 403 ends the session and the caller
                    // sees null rather than an exception.
                    403 -> { sessionService.doLogout(); null }
                    else -> throw Exception("Invalid code ${response.code()}")
                }
            }?.toAppModel()
        } catch (e: Throwable) {
            // The generic Exception thrown for an unexpected status is caught here as well, so it
            // is logged and then rethrown by the else branch.
            logger.e("Error execute web request: ${e.javaClass.name} - ${e.message}", e)
            // Every branch rethrows, so no failure is swallowed, coroutine cancellation included.
            // Only the network branch changes the exception type.
            when (e) {
                is JsonDataException -> throw e
                is UnknownHostException, is SocketTimeoutException -> {
                    // For example, an UnknownHostException raised while offline reaches the caller
                    // as NoInternetException. The same error raised while the check reports a
                    // connection is rethrown unchanged.
                    if (isInternetAvailable()) throw e else throw NoInternetException()
                }
                else -> throw e
            }
        }
    }

    /**
     * Takes no paging arguments and maps a list response into a list of brief article infos.
     */
    override suspend fun getLeaderArticles(): List<ArticleBriefInfo>? = withContext(Dispatchers.IO) {
        try {
            journalApi.getLeaderArticles().let { response ->
                when (response.code()) {
                    200 -> response.body()
                    204 -> response.body()
                    403 -> { sessionService.doLogout(); null }
                    else -> throw Exception("Invalid code ${response.code()}")
                }
            }?.toAppModel()
        } catch (e: Throwable) {
            logger.e("Error execute web request: ${e.javaClass.name} - ${e.message}", e)
            when (e) {
                is JsonDataException -> throw e
                is UnknownHostException, is SocketTimeoutException -> {
                    if (isInternetAvailable()) throw e else throw NoInternetException()
                }
                else -> throw e
            }
        }
    }

    /**
     * Paged like getArticles, but the response is mapped to a selection list instead of an article
     * list.
     */
    override suspend fun getSelectionArticles(count: Int, page: Int?): ArticleSelectionList? = withContext(Dispatchers.IO) {
        try {
            journalApi.getSelectionArticles(count, page).let { response ->
                when (response.code()) {
                    200 -> response.body()
                    204 -> response.body()
                    403 -> { sessionService.doLogout(); null }
                    else -> throw Exception("Invalid code ${response.code()}")
                }
            }?.toAppModel()
        } catch (e: Throwable) {
            logger.e("Error execute web request: ${e.javaClass.name} - ${e.message}", e)
            when (e) {
                is JsonDataException -> throw e
                is UnknownHostException, is SocketTimeoutException -> {
                    if (isInternetAvailable()) throw e else throw NoInternetException()
                }
                else -> throw e
            }
        }
    }

    /**
     * The url string goes to the API as given, with no checks on it here.
     */
    override suspend fun getArticlesBySelection(url: String): List<ArticleBriefInfo>? = withContext(Dispatchers.IO) {
        try {
            journalApi.getArticlesBySelection(url).let { response ->
                when (response.code()) {
                    200 -> response.body()
                    204 -> response.body()
                    403 -> { sessionService.doLogout(); null }
                    else -> throw Exception("Invalid code ${response.code()}")
                }
            }?.toAppModel()
        } catch (e: Throwable) {
            logger.e("Error execute web request: ${e.javaClass.name} - ${e.message}", e)
            when (e) {
                is JsonDataException -> throw e
                is UnknownHostException, is SocketTimeoutException -> {
                    if (isInternetAvailable()) throw e else throw NoInternetException()
                }
                else -> throw e
            }
        }
    }

    /**
     * articlePath is forwarded unchanged. A 403 or an empty body yields null instead of a full
     * article.
     */
    override suspend fun getArticle(articlePath: String): ArticleFullInfo? = withContext(Dispatchers.IO) {
        try {
            journalApi.getArticle(articlePath).let { response ->
                when (response.code()) {
                    200 -> response.body()
                    204 -> response.body()
                    403 -> { sessionService.doLogout(); null }
                    else -> throw Exception("Invalid code ${response.code()}")
                }
            }?.toAppModel()
        } catch (e: Throwable) {
            logger.e("Error execute web request: ${e.javaClass.name} - ${e.message}", e)
            when (e) {
                is JsonDataException -> throw e
                is UnknownHostException, is SocketTimeoutException -> {
                    if (isInternetAvailable()) throw e else throw NoInternetException()
                }
                else -> throw e
            }
        }
    }

    /**
     * The term and page are forwarded as given. The result type is the same ArticleList that
     * getArticles returns.
     */
    override suspend fun searchArticles(term: String, page: Int?): ArticleList? = withContext(Dispatchers.IO) {
        try {
            journalApi.searchArticles(term, page).let { response ->
                when (response.code()) {
                    200 -> response.body()
                    204 -> response.body()
                    403 -> { sessionService.doLogout(); null }
                    else -> throw Exception("Invalid code ${response.code()}")
                }
            }?.toAppModel()
        } catch (e: Throwable) {
            logger.e("Error execute web request: ${e.javaClass.name} - ${e.message}", e)
            when (e) {
                is JsonDataException -> throw e
                is UnknownHostException, is SocketTimeoutException -> {
                    if (isInternetAvailable()) throw e else throw NoInternetException()
                }
                else -> throw e
            }
        }
    }
}
