/*
 * Fetches the course list from courseApi and maps each item with toAppModel into Course values.
 * The extension at the end builds the block and runs invoke once. A 403 logs the session out.
 * Unexpected codes and errors are logged and rethrown, with lookup and timeout errors mapped by a
 * network check.
 */
package ru.melnonor.service.remote

import com.squareup.moshi.JsonDataException
import java.net.HttpURLConnection.HTTP_FORBIDDEN
import java.net.HttpURLConnection.HTTP_NO_CONTENT
import java.net.HttpURLConnection.HTTP_OK
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import ru.melnonor.service.remote.mapping.toAppModel
import ru.melnonor.shared.exception.NoInternetException
import ru.melnonor.shared.model.Course

class GetCoursesExecuteBlock(
    private val base: ApiServiceBase,
    private val impl: RemoteApiServiceImpl,
) {
    suspend fun invoke(): List<Course> {
        try {
            val result = impl.courseApi.getCourses()
            when (result.code()) {
                // A null body, such as on 204, and an empty list both end as emptyList().
                HTTP_OK,
                HTTP_NO_CONTENT,
                -> return result.body()
                    ?.map { it.toAppModel() }
                    ?.takeIf { it.isNotEmpty() }
                    ?: emptyList()

                // The caller gets the same empty list as for no courses, so a 403 cannot be told
                // apart by the result.
                HTTP_FORBIDDEN -> {
                    impl.sessionService.doLogout()
                    return emptyList()
                }

                else ->
                    throw Exception("Invalid code ${result.code()}")
            }
        } catch (th: Throwable) {
            // Logs every failure, including the invalid-code exception thrown above.
            base.logger.e("Error execute web request: ${th::class.java.name} - ${th.message}", th)
            when (th) {
                is JsonDataException -> throw th

                is UnknownHostException,
                is SocketTimeoutException
                -> {
                    // Lookup and timeout errors turn into NoInternetException only when the
                    // network check reports no connection.
                    if (base.isInternetAvailable()) throw th
                    else throw NoInternetException()
                }

                else -> throw th
            }
        }
    }
}

internal suspend fun RemoteApiServiceImpl.executeGetCourses() = GetCoursesExecuteBlock(this, this).invoke()
