/*
 * Implements the webinar operations by passing each call to the remote webinar API service inside
 * withContext(Dispatchers.IO), with verbose log lines before and after. Results are not changed or
 * cached: whatever the API returns, null included, goes straight back to the caller. If the API
 * call throws, the exception reaches the caller and the completion line is not logged.
 */
package ru.melnonor.service.webinar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melnonor.service.remote.RemoteWebinarApiService
import ru.melnonor.shared.log.Logger
import ru.melnonor.shared.log.LoggerFactory
import ru.melnonor.shared.model.webinar.Session
import ru.melnonor.shared.model.webinar.Webinar
import ru.melnonor.shared.model.webinar.WebinarDetail
import ru.melnonor.shared.model.webinar.WebinarLinkInfo

internal class WebinarServiceImpl(
    loggerFactory: LoggerFactory,
    private val webinarApiService: RemoteWebinarApiService,
) : WebinarService {

    /**
     * The class is final, so the logger tag resolves to WebinarServiceImpl.
     */
    private val logger: Logger = loggerFactory.create(this::class.java.simpleName)

    /**
     * also logs completion and still returns the API result, which becomes the value of
     * withContext.
     */
    override suspend fun getWebinars(): List<Webinar>? = withContext(Dispatchers.IO) {
        logger.v("Execute getWebinars()")
        webinarApiService.getWebinars().also {
            logger.v("Complete getWebinars()")
        }
    }

    override suspend fun getWebinarDetail(webinarId: Int): WebinarDetail? = withContext(Dispatchers.IO) {
        logger.v("Execute getWebinarDetail(Int)")
        webinarApiService.getWebinarDetail(webinarId = webinarId).also {
            logger.v("Complete getWebinarDetail(Int)")
        }
    }

    /**
     * This overload differs from the Int one only in the argument passed on and in its log text.
     */
    override suspend fun getWebinarDetail(webinarLinkInfo: WebinarLinkInfo): WebinarDetail? = withContext(Dispatchers.IO) {
        logger.v("Execute getWebinarDetail(WebinarLinkInfo)")
        webinarApiService.getWebinarDetail(webinarLinkInfo = webinarLinkInfo).also {
            logger.v("Complete getWebinarDetail(WebinarLinkInfo)")
        }
    }

    override suspend fun webinarRegistration(webinarId: Int): List<Session>? = withContext(Dispatchers.IO) {
        logger.v("Execute webinarRegistration(Int)")
        webinarApiService.webinarRegistration(webinarId = webinarId).also {
            logger.v("Complete webinarRegistration(Int)")
        }
    }
}
