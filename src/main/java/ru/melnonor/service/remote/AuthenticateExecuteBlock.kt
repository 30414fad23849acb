/*
 * Sends the authentication request and turns the HTTP reply into a parsed reply, null or an
 * exception. The extension at the end builds this block from the service and calls invoke once.
 * invoke calls authApi, picks a reader by status code and runs it on the IO dispatcher. Failures
 * are logged and rethrown, with lookup and timeout errors mapped by a network check.
 */
package ru.melnonor.service.remote

import com.squareup.moshi.JsonDataException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import ru.melnonor.service.remote.data.AuthenticateRequestDto
import ru.melnonor.shared.exception.NoInternetException

class AuthenticateExecuteBlock(
    private val base: ApiServiceBase,
    private val impl: RemoteApiServiceImpl,
    private val phone: String,
    private val authCode: String,
    private val authorizationId: Int,
    private val gaCn: String?,
    private val gaCm: String?,
    private val gaCs: String?,
    private val gaCk: String?,
    private val gaCc: String?,
    private val gaDp: String?,
) {
    // Returns the parsed success response on 200, the auth-required response on 403, or null on 404.
    suspend fun invoke(): Any? {
        try {
            // The request's key comes from remoteSettings.trainerCode, not from the constructor
            // arguments.
            val result = impl.authApi.authenticate(
                AuthenticateRequestDto(
                    phone = phone,
                    authCode = authCode,
                    key = impl.remoteSettings.trainerCode,
                    authorizationId = authorizationId,
                    gaCn = gaCn,
                    gaCm = gaCm,
                    gaCs = gaCs,
                    gaCk = gaCk,
                    gaCc = gaCc,
                    gaDp = gaDp
                )
            )

            // On 200 the payload is in body(), while on 403 body() is null and the payload is in
            // errorBody(), so this takes whichever is set.
            val errorBody = result.body() ?: result.errorBody()

            errorBody?.let {
                if (result.code() == 200) {
                    // Reading the body blocks on the stream, so parsing runs on Dispatchers.IO.
                    return withContext(Dispatchers.IO) {
                        AuthenticateResponseReader(impl, it).invoke()
                    }
                } else if (result.code() == 403) {
                    return withContext(Dispatchers.IO) {
                        AuthenticateRequiredResponseReader(impl, it).invoke()
                    }
                }
            }

            // Reached when no body is set or the code is neither 200 nor 403, so a 500 throws
            // below and so does a 200 with no body.
            if (result.code() == 404) {
                return null
            } else {
                throw Exception("Invalid code ${result.code()}")
            }
        } catch (th: Throwable) {
            // This also catches the invalid-code exception thrown above, so it is logged before
            // leaving.
            base.logger.e("Error execute web request: ${th::class.java.name} - ${th.message}", th)
            when (th) {
                is JsonDataException,
                -> throw th

                is UnknownHostException,
                is SocketTimeoutException
                -> {
                    // A lookup or timeout error becomes NoInternetException only when
                    // isInternetAvailable reports false; otherwise the original error is rethrown.
                    if (base.isInternetAvailable()) throw th
                    else throw NoInternetException()
                }

                else
                -> throw th
            }
        }
    }
}

internal suspend fun RemoteApiServiceImpl.executeAuthenticate(
    phone: String, authCode: String, authorizationId: Int,
    gaCn: String?, gaCm: String?, gaCs: String?, gaCk: String?, gaCc: String?, gaDp: String?
) = AuthenticateExecuteBlock(this, this, phone, authCode, authorizationId, gaCn, gaCm, gaCs, gaCk, gaCc, gaDp).invoke()
