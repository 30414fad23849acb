/*
 * Sends a lesson's video progress value and its update time to courseApi and reports whether the
 * server accepted it. executeSetVideoProgress creates a single-use SetVideoProgressExecute and
 * invokes it. Status 200 or 204 gives true, and 403 logs the user out through sessionService and
 * gives false. Any other status throws.
 */
package ru.melnonor.service.remote

import com.squareup.moshi.JsonDataException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.threeten.bp.LocalDateTime
import ru.melnonor.service.remote.data.SetVideoProgressRequestDto
import ru.melnonor.shared.exception.NoInternetException

private class SetVideoProgressExecute(
    private val base: ApiServiceBase,
    private val impl: RemoteApiServiceImpl,
    private val lessonId: Int,
    private val time: Int,
    private val updateAt: LocalDateTime
) {
    suspend operator fun invoke(): Boolean {
        try {
            // lessonId goes both into the call argument and into the request DTO.
            val response = impl.courseApi.setVideoProgress(
                lessonId = lessonId,
                data = SetVideoProgressRequestDto(
                    lessonId,
                    time,
                    updateAt
                )
            )
            return when (response.code()) {
                200, 204 -> {
                    // The body is read, but its value is dropped, so only the status decides the
                    // result.
                    response.body()
                    true
                }
                403 -> {
                    // 403: Forbidden
                    // запрашиваем выход пользователя
                    impl.sessionService.doLogout()
                    false
                }
                else -> {
                    throw Exception("Invalid code ${response.code()}")
                }
            }
        } catch (e: Throwable) {
            // Each failure is logged before it is rethrown, and this includes the exception thrown
            // for an unknown status.
            base.logger.e("Error execute web request: ${e::class.java.name} - ${e.message}", e)
            when (e) {
                is JsonDataException -> {
                    throw e
                }
                is UnknownHostException,
                is SocketTimeoutException -> {
                    // A host or timeout failure becomes NoInternetException only when no
                    // connection is available; otherwise the original exception is rethrown.
                    if (base.isInternetAvailable()) {
                        throw e
                    } else {
                        throw NoInternetException()
                    }
                }
                else -> {
                    throw e
                }
            }
        }
    }
}

internal suspend fun RemoteApiServiceImpl.executeSetVideoProgress(lessonId: Int, time: Int, updateAt: LocalDateTime) =
    SetVideoProgressExecute(this, this, lessonId, time, updateAt)()
