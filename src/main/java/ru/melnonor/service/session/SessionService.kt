/*
 * Suspend contract for reading, storing and clearing the user session, plus a flow that publishes
 * the current session state.
 */
package ru.melnonor.service.session

import kotlinx.coroutines.flow.Flow
import ru.melnonor.shared.model.CurrentSession
import ru.melnonor.shared.model.UserSession

interface SessionService {
    suspend fun getSession(): UserSession?

    suspend fun saveSession(newSession: UserSession?)

    suspend fun doLogout()

    suspend fun reloadSession()

    val currentSession: Flow<CurrentSession?>
}
