/*
 * Fetches the profile and returns null either when the server sends no body or after a 403 has
 * logged the user out. Unexpected statuses throw and, like other errors, are logged and rethrown,
 * and host-lookup and timeout errors become NoInternetException when offline.
 */
package ru.melnonor.service.remote

import com.squareup.moshi.JsonDataException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import ru.melnonor.service.remote.data.UserProfileDto
import ru.melnonor.shared.exception.NoInternetException

private suspend fun userProfileExecute(base: ApiServiceBase, impl: RemoteApiServiceImpl): UserProfileDto? {
    try {
        val api = impl.userApi
        val response = api.getUserProfile()

        return when (response.code()) {
            HttpURLConnection.HTTP_OK -> response.body()
            HttpURLConnection.HTTP_NO_CONTENT -> response.body()
            // The logout runs before null is returned, so a caller that receives null may already
            // be logged out.
            HttpURLConnection.HTTP_FORBIDDEN -> {
                impl.sessionService.doLogout()
                null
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

internal suspend fun RemoteApiServiceImpl.executeGetUserProfile() = userProfileExecute(this, this)
