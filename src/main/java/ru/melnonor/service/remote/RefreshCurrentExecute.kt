/*
 * Trades a refresh token for a new access and refresh token pair, returned in that order. Errors
 * are logged and rethrown, and host-lookup and timeout errors become NoInternetException when
 * offline.
 */
package ru.melnonor.service.remote

import com.squareup.moshi.JsonDataException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import ru.melnonor.shared.exception.NoInternetException

private suspend fun refreshCurrentExecute(base: ApiServiceBase, impl: RemoteApiServiceImpl, refresh: String): Pair<String, String>? {
    try {
        val api = impl.authApi
        val response = api.refresh(refresh)

        // Unlike the other calls, no status here causes a logout or an exception. A 401 or 403
        // yields null, and so does a 200 whose body is null.
        return when (response.code()) {
            HttpURLConnection.HTTP_OK -> response.body()?.let { it.access to it.refresh }
            else -> null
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

internal suspend fun RemoteApiServiceImpl.executeRefreshCurrent(refresh: String) = refreshCurrentExecute(this, this, refresh)
