package ru.melnonor.service.remote.adapter

/**
 * Tokens of the current session; refreshToken swaps a spent refresh token for a new access token.
 */
interface TokenProvider {
    suspend fun getAccessToken(): String?

    suspend fun getRefreshToken(): String?

    fun refreshToken(old: String): String?
}
