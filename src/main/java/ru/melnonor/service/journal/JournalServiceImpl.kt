/*
 * Implements JournalService by forwarding each call unchanged to RemoteJournalApiService, so
 * paging arguments, paths, search terms and nullable results pass straight through. Each method
 * switches to Dispatchers.IO, logs a verbose entry, makes one remote call, logs completion and
 * returns the result. No state is kept between calls apart from the logger. If the remote service
 * throws, the completion log is skipped and the exception reaches the caller.
 */
package ru.melnonor.service.journal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melnonor.service.remote.RemoteJournalApiService
import ru.melnonor.shared.log.Logger
import ru.melnonor.shared.log.LoggerFactory
import ru.melnonor.shared.model.journal.ArticleBriefInfo
import ru.melnonor.shared.model.journal.ArticleFullInfo
import ru.melnonor.shared.model.journal.ArticleList
import ru.melnonor.shared.model.journal.ArticleSelectionList

/**
 * Реализация сервиса статей на сайте.
 */
class JournalServiceImpl(
    loggerFactory: LoggerFactory,
    private val journalApiService: RemoteJournalApiService,
) : JournalService {
    /**
     * Tagged with the runtime class's simple name, so a subclass would log under its own name
     * rather than this one.
     */
    private val logger: Logger = loggerFactory.create(this::class.java.simpleName)

    /**
     * When the caller omits them, count and page arrive already defaulted by the interface to 10
     * and null, and a null page is passed on as null.
     */
    override suspend fun getNewArticles(count: Int, page: Int?): ArticleList? = withContext(Dispatchers.IO) {
        logger.v("Execute getAllArticles(Int, Int?)")

        val articles = journalApiService.getArticles(count, page)

        logger.v("Complete getAllArticles(Int, Int?)")

        return@withContext articles
    }

    override suspend fun getLeaderArticles(): List<ArticleBriefInfo>? = withContext(Dispatchers.IO) {
        logger.v("Execute getLeaderArticles(Int, Int?)")

        val articles = journalApiService.getLeaderArticles()

        logger.v("Complete getLeaderArticles(Int, Int?)")

        return@withContext articles
    }

    override suspend fun getSelectionArticles(count: Int, page: Int?): ArticleSelectionList? = withContext(Dispatchers.IO) {
        logger.v("Execute getSelectionArticles(Int, Int?)")

        val list = journalApiService.getSelectionArticles(count, page)

        logger.v("Complete getSelectionArticles(Int, Int?)")

        return@withContext list
    }

    /**
     * The url is handed over exactly as received, with no checking or encoding done here.
     */
    override suspend fun getArticlesBySelection(url: String): List<ArticleBriefInfo>? = withContext(Dispatchers.IO) {
        logger.v("Execute getArticlesBySelection(Int, Int, Int?)")

        val list = journalApiService.getArticlesBySelection(url)

        logger.v("Complete getArticlesBySelection(Int, Int, Int?)")

        return@withContext list
    }

    override suspend fun getArticle(articlePath: String): ArticleFullInfo? = withContext(Dispatchers.IO) {
        logger.v("Execute getArticle(String)")

        val article = journalApiService.getArticle(articlePath)

        logger.v("Complete getArticle(String)")

        return@withContext article
    }

    /**
     * Unlike getNewArticles, no count is sent here, only the term and the optional page.
     */
    override suspend fun searchArticles(term: String, page: Int?): ArticleList? = withContext(Dispatchers.IO) {
        logger.v("Execute searchArticles(String, Int?)")

        val list = journalApiService.searchArticles(term, page)

        logger.v("Complete searchArticles(String, Int?)")

        return@withContext list
    }
}
