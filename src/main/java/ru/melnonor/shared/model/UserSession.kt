/*
 * The current session's access token and refresh token, both required.
 */
package ru.melnonor.shared.model

data class UserSession(
    val accessToken: String,
    val refreshToken: String
)
