/*
 * Wraps the stories endpoints of StoriesWebApi as suspend calls that run on Dispatchers.IO and
 * turn request data into DTOs and responses back into app models. Each method goes through the
 * same pipeline: build the request DTO, call storiesApi, and, where the response is examined,
 * accept 200/204, log the session out on 403 and throw on any other status. Every throwable is
 * then logged and rethrown. The only change is that an UnknownHostException or
 * SocketTimeoutException becomes NoInternetException when isInternetAvailable() reports no
 * connection.
 */
package ru.melnonor.service.remote

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melnonor.service.remote.adapter.api.StoriesWebApi
import ru.melnonor.service.remote.data.stories.ActionReceiptRequestDto
import ru.melnonor.service.remote.data.stories.RateStoryRequestDto
import ru.melnonor.service.remote.data.stories.VoteRequestDto
import ru.melnonor.service.remote.mapping.stories.toAppModel
import ru.melnonor.service.session.SessionService
import ru.melnonor.shared.exception.NoInternetException
import ru.melnonor.shared.log.LoggerFactory
import ru.melnonor.shared.model.stories.Stories
import ru.melnonor.shared.model.stories.StoryQuestionary
import ru.melnonor.shared.model.stories.StoryRate

/**
 * The logger, sessionService and isInternetAvailable() used below are inherited from
 * ApiServiceBase; every request in this class goes through storiesApi.
 */
internal class RemoteStoriesApiServiceImpl internal constructor(
    loggerFactory: LoggerFactory,
    sessionService: SessionService,
    private val storiesApi: StoriesWebApi,
    private val moshi: Moshi
) : ApiServiceBase(loggerFactory, sessionService), RemoteStoriesApiService {

    /**
     * Returns null in two cases without throwing: an empty body (typically 204) and a 403, after
     * which the session has been logged out.
     */
    override suspend fun getStories(isFavorite: Boolean?): Stories? = withContext(Dispatchers.IO) {
        try {
            val response = storiesApi.getStories(isFavorite)
            val code = response.code()
            // The "Invalid code" exception is thrown inside the try, so it is logged by the catch
            // below and reaches the caller unchanged; for example, a 401 becomes
            // Exception("Invalid code 401").
            val storiesDto = when (code) {
                HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_NO_CONTENT -> response.body()
                HttpURLConnection.HTTP_FORBIDDEN -> {
                    // A 403 is treated as an expired session rather than an error, so the caller
                    // only sees a null result.
                    sessionService.doLogout()
                    null
                }
                else -> throw java.lang.Exception("Invalid code " + response.code())
            }

            // The DTO is converted only when a body exists, so the null from 204 or 403 passes
            // straight through.
            storiesDto?.toAppModel()
        } catch (ex: Throwable) {
            // Every failure is logged before being classified, including the status exceptions
            // thrown above.
            logger.e("Error execute web request: ${ex.javaClass.name} - ${ex.message}", ex)
            // Each branch rethrows, and any other throwable, such as coroutine cancellation,
            // propagates unchanged. The only translation is for host lookup and timeout failures.
            when (ex) {
                is JsonDataException -> throw ex
                is UnknownHostException, is SocketTimeoutException -> {
                    // A lookup failure or timeout while the connection check still passes is kept
                    // as a server or network problem instead of being reported as offline.
                    if (isInternetAvailable()) {
                        throw ex
                    } else {
                        throw NoInternetException()
                    }
                }
                else -> throw ex
            }
        }
    }

    /**
     * The storyId goes both into the path argument and into RateStoryRequestDto. The call's return
     * value is not examined, so only exceptions reach the caller.
     */
    override suspend fun rateStory(storyId: Int, storyRate: StoryRate): Unit = withContext(Dispatchers.IO) {
        try {
            val rateStoryRequestDto = RateStoryRequestDto(
                storyId = storyId,
                rating = storyRate,
            )
            storiesApi.rateStory(storyId, rateStoryRequestDto)
        } catch (ex: Throwable) {
            logger.e("Error execute web request: ${ex.javaClass.name} - ${ex.message}", ex)
            when (ex) {
                is JsonDataException -> throw ex
                is UnknownHostException, is SocketTimeoutException -> {
                    if (isInternetAvailable()) {
                        throw ex
                    } else {
                        throw NoInternetException()
                    }
                }
                else -> throw ex
            }
        }
    }

    /**
     * Completes normally on 200, 204 and 403; only other statuses or transport errors throw.
     */
    override suspend fun addToFavorites(storyId: Int): Unit = withContext(Dispatchers.IO) {
        try {
            val response = storiesApi.addToFavorites(storyId)
            val code = response.code()
            when (code) {
                // The body is read but the when result is discarded, since the method returns
                // Unit.
                HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_NO_CONTENT -> response.body()
                HttpURLConnection.HTTP_FORBIDDEN -> {
                    // After a 403 the method returns normally, so the caller cannot tell it apart
                    // from success.
                    sessionService.doLogout()
                }
                else -> throw java.lang.Exception("Invalid code " + response.code())
            }
        } catch (ex: Throwable) {
            logger.e("Error execute web request: ${ex.javaClass.name} - ${ex.message}", ex)
            when (ex) {
                is JsonDataException -> throw ex
                is UnknownHostException, is SocketTimeoutException -> {
                    if (isInternetAvailable()) {
                        throw ex
                    } else {
                        throw NoInternetException()
                    }
                }
                else -> throw ex
            }
        }
    }

    /**
     * Handles statuses exactly like addToFavorites: success and 403 both return Unit, and a 403
     * also triggers a logout.
     */
    override suspend fun removeFromFavorites(storyId: Int): Unit = withContext(Dispatchers.IO) {
        try {
            val response = storiesApi.removeFromFavorites(storyId)
            val code = response.code()
            when (code) {
                HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_NO_CONTENT -> response.body()
                HttpURLConnection.HTTP_FORBIDDEN -> {
                    sessionService.doLogout()
                }
                else -> throw java.lang.Exception("Invalid code " + response.code())
            }
        } catch (ex: Throwable) {
            logger.e("Error execute web request: ${ex.javaClass.name} - ${ex.message}", ex)
            when (ex) {
                is JsonDataException -> throw ex
                is UnknownHostException, is SocketTimeoutException -> {
                    if (isInternetAvailable()) {
                        throw ex
                    } else {
                        throw NoInternetException()
                    }
                }
                else -> throw ex
            }
        }
    }

    override suspend fun readStory(storyId: Int) : Unit = withContext(Dispatchers.IO) {
        try {
            // No status code is checked here, so this call can only fail through an exception.
            storiesApi.readStory(storyId)
        } catch (ex: Throwable) {
            logger.e("Error execute web request: ${ex.javaClass.name} - ${ex.message}", ex)
            when (ex) {
                is JsonDataException -> throw ex
                is UnknownHostException, is SocketTimeoutException -> {
                    if (isInternetAvailable()) {
                        throw ex
                    } else {
                        throw NoInternetException()
                    }
                }
                else -> throw ex
            }
        }
    }

    /**
     * Only pageURL goes into the body; storyId is passed to the API separately.
     */
    override suspend fun actionReceipt(storyId: Int, pageURL: String): Unit = withContext(Dispatchers.IO) {
        try {
            val actionReceiptRequestDto = ActionReceiptRequestDto(
                pageURL = pageURL
            )
            storiesApi.actionReceipt(storyId, actionReceiptRequestDto)
        } catch (ex: Throwable) {
            logger.e("Error execute web request: ${ex.javaClass.name} - ${ex.message}", ex)
            when (ex) {
                is JsonDataException -> throw ex
                is UnknownHostException, is SocketTimeoutException -> {
                    if (isInternetAvailable()) {
                        throw ex
                    } else {
                        throw NoInternetException()
                    }
                }
                else -> throw ex
            }
        }
    }

    /**
     * Returns the updated questionaries mapped to app models, or null when the body, its list or
     * the session (403) is missing.
     */
    override suspend fun vote(
        storyId: Int,
        questionText: String,
        questionGUID: String,
        answerText: String,
        answerGUID: String,
        isCorrect: Boolean?
    ): List<StoryQuestionary>? = withContext(Dispatchers.IO) {
        try {
            val voteRequestDto = VoteRequestDto(
                questionText = questionText,
                questionGUID = questionGUID,
                answerText = answerText,
                answerGUID = answerGUID,
                isCorrect = isCorrect,
            )
            val response = storiesApi.vote(storyId, voteRequestDto)

            val code = response.code()
            // The status handling matches getStories, so a 204 or 403 yields a null body and a
            // null result.
            val storyQuestionaryList = when (code) {
                HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_NO_CONTENT -> response.body()
                HttpURLConnection.HTTP_FORBIDDEN -> {
                    sessionService.doLogout()
                    null
                }
                else -> throw java.lang.Exception("Invalid code " + response.code())
            }

            // Both safe calls are needed: the body can be null and its storyQuestionary list can
            // be null too; an empty list maps to an empty list.
            storyQuestionaryList?.storyQuestionary?.map { it.toAppModel() }
        } catch (ex: Throwable) {
            logger.e("Error execute web request: ${ex.javaClass.name} - ${ex.message}", ex)
            // Uses the same classification as the other methods, so a vote made offline surfaces
            // as NoInternetException.
            when (ex) {
                is JsonDataException -> throw ex
                is UnknownHostException, is SocketTimeoutException -> {
                    if (isInternetAvailable()) {
                        throw ex
                    } else {
                        throw NoInternetException()
                    }
                }
                else -> throw ex
            }
        }
    }
}
