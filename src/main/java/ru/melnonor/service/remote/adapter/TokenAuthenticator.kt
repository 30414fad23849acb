package ru.melnonor.service.remote.adapter

import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import ru.melnonor.service.session.SessionService

/**
 * Sends the session's access token with every request. On a 401 the refresh token is swapped for a new access
 * token and the request is sent once more; when the refresh is refused the session is logged out. A 401 of the
 * refresh call itself is given back as it is, since that call runs inside TokenProvider.refreshToken.
 */
internal class TokenAuthenticator(
    private val tokenProvider: TokenProvider,
    private val sessionService: SessionService,
) : Interceptor, Authenticator {

    override fun intercept(chain: Interceptor.Chain): Response {
        // runBlocking holds the OkHttp thread until the token is read. With no token, the request
        // goes out without an Authorization header.
        val token = runBlocking { tokenProvider.getAccessToken() } ?: return chain.proceed(chain.request())
        return chain.proceed(chain.request().withToken(token))
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        // A response with a prior response is already a retry. Giving up there stops a token the
        // server keeps refusing from looping.
        if (response.priorResponse != null || response.request.url.encodedPath.endsWith(REFRESH_PATH)) return null
        // With no refresh token, the 401 reaches the caller unchanged and the session stays logged
        // in.
        val refreshToken = runBlocking { tokenProvider.getRefreshToken() } ?: return null
        val accessToken = tokenProvider.refreshToken(refreshToken)
        if (accessToken == null) {
            runBlocking { sessionService.doLogout() }
            return null
        }
        return response.request.withToken(accessToken)
    }

    /**
     * header replaces any Authorization header already on the request rather than adding a second
     * one.
     */
    private fun Request.withToken(token: String) = newBuilder().header("Authorization", "Bearer $token").build()

    private companion object {
        const val REFRESH_PATH = "mobile/refresh"
    }
}
