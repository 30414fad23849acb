package ru.melnonor.service.remote.adapter

import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.melnonor.service.session.SessionService
import ru.melnonor.service.user.UserService
import ru.melnonor.shared.model.UserSession

internal class TokenProviderImpl : TokenProvider, KoinComponent {

    private val sessionService: SessionService by inject()
    private val userService: UserService by inject()

    private val sync = Object()

    override suspend fun getAccessToken(): String? =
        sessionService.getSession()?.accessToken

    override suspend fun getRefreshToken(): String? =
        sessionService.getSession()?.refreshToken

    @Throws(InterruptedException::class)
    override fun refreshToken(old: String): String? = synchronized(sync) {
        runBlocking {
            // Another caller may already have refreshed the token while we waited on the lock
            val actual = getRefreshToken()
            // If the stored refresh token no longer equals the one the caller failed with, the
            // access token stored with it is returned and no request is sent.
            if (actual != old)
                getAccessToken()
            else
                userService.refreshToken()
        }
    }
}
