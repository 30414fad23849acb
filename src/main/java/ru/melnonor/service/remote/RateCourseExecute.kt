/*
 * Sends a course rating and maps the HTTP status to an outcome, returning nothing. A 403 logs the
 * user out instead of failing. Any other unexpected status or error is logged and rethrown, and
 * host-lookup and timeout errors become NoInternetException when no connection is available.
 */
package ru.melnonor.service.remote

import com.squareup.moshi.JsonDataException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import ru.melnonor.service.remote.data.RateCourseRequestDto
import ru.melnonor.shared.exception.NoInternetException

private suspend fun rateCourseExecute(base: ApiServiceBase, impl: RemoteApiServiceImpl, courseId: Int, rating: Int, comment: String?): Unit {
    try {
        val api = impl.courseApi
        val rateRequest = RateCourseRequestDto(courseId, rating, comment)
        val response = api.rateCourse(rateRequest)

        // Bodies of 200 and 204 are read and dropped. Any other status, such as 500, throws here
        // and goes through the catch below.
        when (response.code()) {
            HttpURLConnection.HTTP_OK -> response.body()
            HttpURLConnection.HTTP_NO_CONTENT -> response.body()
            HttpURLConnection.HTTP_FORBIDDEN -> {
                impl.sessionService.doLogout()
            }
            else -> throw Exception("Invalid code ${response.code()}")
        }
    } catch (e: Throwable) {
        base.logger.e("Error execute web request: ${e::class.java.name} - ${e.message}", e)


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

/**
 * The receiver fills both parameters, so it supplies the logger and connectivity check as well as
 * the APIs.
 */
internal suspend fun RemoteApiServiceImpl.executeRateCourse(courseId: Int, rating: Int, comment: String?) =
    rateCourseExecute(this, this, courseId, rating, comment)
