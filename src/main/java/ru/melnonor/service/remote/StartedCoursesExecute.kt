/*
 * Fetches the started courses and always returns a non-null list. A success with no body and a
 * 403, which also logs the user out, both give an empty list, so callers cannot tell either from
 * having no courses. Other statuses and errors are logged and rethrown.
 */
package ru.melnonor.service.remote

import com.squareup.moshi.JsonDataException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import ru.melnonor.service.remote.data.StartedCourseDto
import ru.melnonor.shared.exception.NoInternetException

private suspend fun startedCoursesExecute(base: ApiServiceBase, impl: RemoteApiServiceImpl): List<StartedCourseDto> {
    try {
        val api = impl.courseApi
        val response = api.getStartedCourses()

        return when (response.code()) {
            HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_NO_CONTENT -> response.body() ?: emptyList()
            HttpURLConnection.HTTP_FORBIDDEN -> {
                impl.sessionService.doLogout()
                emptyList()
            }
            else -> throw Exception("Invalid code ${response.code()}")
        }
    } catch (e: Throwable) {
        base.logger.e("Error execute web request: ${e::class.java.name} - ${e.message}", e)


        // Parse failures skip the connectivity check. A timeout while offline becomes
        // NoInternetException, while the same timeout while online is rethrown unchanged.
        if (e is JsonDataException) throw e

        when (e) {
            is UnknownHostException, is SocketTimeoutException -> {
                if (base.isInternetAvailable()) {
                    throw e
                } else {
                    throw NoInternetException()
                }
            }
        }
        throw e
    }
}

internal suspend fun RemoteApiServiceImpl.executeGetStartedCourses() = startedCoursesExecute(this, this)
