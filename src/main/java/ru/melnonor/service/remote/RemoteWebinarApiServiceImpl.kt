/*
 * Fetches webinars from the remote web API and turns the response DTOs into app models: the
 * webinar list, one webinar's detail (by numeric id or by slug and date) and the sessions returned
 * by a registration. Each method runs its request on Dispatchers.IO, then reads the HTTP status. A
 * 200 or 204 yields the mapped body, a 403 logs the user out through the session service and
 * yields null, and any other status throws. Every failure is logged and rethrown, except that a
 * host-lookup failure or timeout becomes NoInternetException when isInternetAvailable reports no
 * connection.
 */
package ru.melnonor.service.remote

import com.squareup.moshi.JsonDataException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melnonor.service.remote.adapter.api.WebinarWebApi
import ru.melnonor.service.remote.data.webinar.WebinarRegistrationRequestDto
import ru.melnonor.service.remote.mapping.webinar.toAppModel
import ru.melnonor.service.session.SessionService
import ru.melnonor.shared.exception.NoInternetException
import ru.melnonor.shared.log.LoggerFactory
import ru.melnonor.shared.model.webinar.Session
import ru.melnonor.shared.model.webinar.Webinar
import ru.melnonor.shared.model.webinar.WebinarDetail
import ru.melnonor.shared.model.webinar.WebinarLinkInfo

/**
 * Only webinarApi is kept as a field; the logger factory and session service go to ApiServiceBase,
 * which supplies the logger, sessionService and isInternetAvailable used below.
 */
class RemoteWebinarApiServiceImpl(
    loggerFactory: LoggerFactory,
    sessionService: SessionService,
    private val webinarApi: WebinarWebApi
) : ApiServiceBase(loggerFactory, sessionService), RemoteWebinarApiService {

    /**
     * Returns null when the session is rejected or the body or its data is absent.
     */
    override suspend fun getWebinars(): List<Webinar>? {
        return withContext(Dispatchers.IO) {
            try {
                val response = webinarApi.getWebinars()
                // Retrofit gives a null body for a 204, so that status ends in a null result
                // rather than an empty list.
                val responseDto = when (response.code()) {
                    200, 204 -> response.body()
                    403 -> {
                        // A 403 is handled here and not thrown, so callers see null after the
                        // logout instead of an exception.
                        sessionService.doLogout()
                        null
                    }
                    else -> throw Exception("Invalid code ${response.code()}")
                }
                // Safe calls carry a null body or null data through as null, while an empty data
                // list maps to an empty list.
                responseDto?.data?.map { it.toAppModel() }
            } catch (throwable: Throwable) {
                // The Exception thrown above for an unexpected status is caught here too, so it is
                // logged before being rethrown.
                logger.e("Error execute web request: ${throwable::class.java.name} - ${throwable.message}", throwable)
                // Only UnknownHostException and SocketTimeoutException are rewritten;
                // JsonDataException and everything else leave unchanged.
                when (throwable) {
                    is JsonDataException -> throw throwable
                    is UnknownHostException, is SocketTimeoutException ->
                        if (isInternetAvailable()) throw throwable else throw NoInternetException()
                    else -> throw throwable
                }
            }
        }
    }

    override suspend fun getWebinarDetail(webinarId: Int): WebinarDetail? {
        return withContext(Dispatchers.IO) {
            try {
                // Same status and error handling as the list call, but a single data object is
                // mapped.
                val response = webinarApi.getWebinar(webinarId)
                val responseDto = when (response.code()) {
                    200, 204 -> response.body()
                    403 -> {
                        sessionService.doLogout()
                        null
                    }
                    else -> throw Exception("Invalid code ${response.code()}")
                }
                responseDto?.data?.toAppModel()
            } catch (throwable: Throwable) {
                logger.e("Error execute web request: ${throwable::class.java.name} - ${throwable.message}", throwable)
                when (throwable) {
                    is JsonDataException -> throw throwable
                    is UnknownHostException, is SocketTimeoutException ->
                        if (isInternetAvailable()) throw throwable else throw NoInternetException()
                    else -> throw throwable
                }
            }
        }
    }

    override suspend fun getWebinarDetail(webinarLinkInfo: WebinarLinkInfo): WebinarDetail? {
        return withContext(Dispatchers.IO) {
            try {
                // orEmpty turns a null slug or date into an empty string, so the request is still
                // sent.
                val response = webinarApi.getWebinar(webinarLinkInfo.slug.orEmpty(), webinarLinkInfo.date.orEmpty())
                val responseDto = when (response.code()) {
                    200, 204 -> response.body()
                    403 -> {
                        sessionService.doLogout()
                        null
                    }
                    else -> throw Exception("Invalid code ${response.code()}")
                }
                responseDto?.data?.toAppModel()
            } catch (throwable: Throwable) {
                logger.e("Error execute web request: ${throwable::class.java.name} - ${throwable.message}", throwable)
                when (throwable) {
                    is JsonDataException -> throw throwable
                    is UnknownHostException, is SocketTimeoutException ->
                        if (isInternetAvailable()) throw throwable else throw NoInternetException()
                    else -> throw throwable
                }
            }
        }
    }

    override suspend fun webinarRegistration(webinarId: Int): List<Session>? {
        return withContext(Dispatchers.IO) {
            try {
                // The id is wrapped in a request DTO sent as the call's body.
                val response = webinarApi.webinarRegistration(WebinarRegistrationRequestDto(webinarId))
                val responseDto = when (response.code()) {
                    200, 204 -> response.body()
                    403 -> {
                        sessionService.doLogout()
                        null
                    }
                    else -> throw Exception("Invalid code ${response.code()}")
                }
                // Only the sessions inside the response data are mapped; a null data or sessions
                // field gives null.
                responseDto?.data?.sessions?.map { it.toAppModel() }
            } catch (throwable: Throwable) {
                logger.e("Error execute web request: ${throwable::class.java.name} - ${throwable.message}", throwable)
                when (throwable) {
                    is JsonDataException -> throw throwable
                    is UnknownHostException, is SocketTimeoutException ->
                        if (isInternetAvailable()) throw throwable else throw NoInternetException()
                    else -> throw throwable
                }
            }
        }
    }
}
