/*
 * Uploads locally stored viewing progress for podcasts flagged as needing sync, clearing each flag
 * once the server accepts that podcast. Returns false early when a flagged podcast has no update
 * time or the server answers 403, which also logs out. Any other code throws. Failures are logged
 * and rethrown, except that unknown-host and timeout errors become NoInternetException when the
 * device is offline.
 */
package ru.melnonor.service.podcast

import com.squareup.moshi.JsonDataException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import ru.melnonor.service.db.mapping.toAppModel
import ru.melnonor.service.remote.data.SetPodcastProgressRequestDto
import ru.melnonor.shared.exception.NoInternetException

internal suspend fun PodcastRepositoryImpl.executeSendPodcastsViewedTime(): Boolean {

    try {
        // Из БД
        val podcastsList = podcastDao
            .getBySyncState(true)
            .map { it.toAppModel() }

        // map is inline, so a return false inside it leaves the whole function, and later podcasts
        // stay unsent and flagged.
        podcastsList.map {
            val viewedTime = it.viewedTime
            // Podcasts without a viewed time are skipped but keep their sync flag.
            if (viewedTime != null) {
                val updateAt = it.updateAt ?: return false

                val request = SetPodcastProgressRequestDto(
                    id = it.id,
                    viewedTime = viewedTime,
                    updatedAt = updateAt
                )
                podcastsWebApi.setPodcastProgress(request)
                    .run {
                        when (code()) {
                            HttpURLConnection.HTTP_OK,
                            HttpURLConnection.HTTP_NO_CONTENT -> {
                                body()
                                true
                            }

                            HttpURLConnection.HTTP_FORBIDDEN -> {
                                sessionService.doLogout()
                                false
                            }

                            else -> throw Exception("Invalid code ${code()}")
                        }
                    }.also { isSent ->
                        if (!isSent) return false

                        // The flag is cleared only after a 200 or 204 response, so a failed send
                        // is retried on a later run.
                        podcastDao.setSyncState(it.id, false)
                    }
            }
        }
    } catch (t: Throwable) {
        logger.e("Error execute web request: ${t::class.java.name} - ${t.message}", t)

        when (t) {
            is JsonDataException -> throw t

            is UnknownHostException,
            is SocketTimeoutException -> {
                if (!isInternetAvailable()) {
                    throw NoInternetException()
                } else {
                    throw t
                }
            }

            else -> throw t
        }
    }

    return true
}
