/*
 * Sends the edited name, email and gender to userApi and checks the status code. The extension at
 * the end builds the block from the service and runs invoke once. A 403 ends the session instead
 * of failing. Any other unexpected code or error is logged and rethrown, with lookup and timeout
 * errors mapped by a network check.
 */
package ru.melnonor.service.remote

import com.squareup.moshi.JsonDataException
import java.net.HttpURLConnection.HTTP_FORBIDDEN
import java.net.HttpURLConnection.HTTP_NO_CONTENT
import java.net.HttpURLConnection.HTTP_OK
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import ru.melnonor.service.remote.data.EditUserProfileRequestDto
import ru.melnonor.shared.exception.NoInternetException

class EditUserProfileExecuteBlock(
    private val base: ApiServiceBase,
    private val impl: RemoteApiServiceImpl,
    private val lname: String,
    private val fname: String,
    private val email: String,
    private val gender: Int?,
) {
    suspend fun invoke() {
        try {
            val result = impl.userApi.editUserProfile(
                EditUserProfileRequestDto(
                    lname = lname,
                    fname = fname,
                    email = email,
                    gender = gender,
                )
            )
            // The 200 and 204 branch only reads result.body() and discards it, so invoke returns
            // Unit either way.
            when (result.code()) {
                HTTP_OK,
                HTTP_NO_CONTENT,
                -> result.body()

                // On 403 the session is logged out and invoke returns normally, so the caller gets
                // no error.
                HTTP_FORBIDDEN ->
                    impl.sessionService.doLogout()

                else ->
                    throw Exception("Invalid code ${result.code()}")
            }
        } catch (th: Throwable) {
            // Logs every failure, including the invalid-code exception thrown just above.
            base.logger.e("Error execute web request: ${th::class.java.name} - ${th.message}", th)
            when (th) {
                is JsonDataException -> throw th

                is UnknownHostException,
                is SocketTimeoutException
                -> {
                    // Only when isInternetAvailable reports false does a lookup or timeout error
                    // become NoInternetException.
                    if (base.isInternetAvailable()) throw th
                    else throw NoInternetException()
                }

                else -> throw th
            }
        }
    }
}

internal suspend fun RemoteApiServiceImpl.executeEditUserProfile(lname: String, fname: String, email: String, gender: Int?) =
    EditUserProfileExecuteBlock(this, this, lname, fname, email, gender).invoke()
