/*
 * Wraps a possibly absent user session; empty holds none.
 */
package ru.melnonor.shared.model

data class CurrentSession(
    val userSession: UserSession?
) {
    companion object {
        val empty = CurrentSession(
            userSession = null
        )
    }
}
