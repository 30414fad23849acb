/*
 * Keeps the user session in a process-wide memory cache backed by PreferencesRepository and
 * publishes changes through a StateFlow. Reads try the cache, then the store; saves and logout
 * write the store, drop the cache and emit a new CurrentSession.
 */
package ru.melnonor.service.session

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.melnonor.service.sharedprefs.PreferencesRepository
import ru.melnonor.shared.log.Logger
import ru.melnonor.shared.log.LoggerFactory
import ru.melnonor.shared.model.CurrentSession
import ru.melnonor.shared.model.UserSession

class SessionServiceImpl(
    private val prefRepo: PreferencesRepository,
    loggerFactory: LoggerFactory,
) : SessionService {

    private val logger: Logger = loggerFactory.create(javaClass.simpleName)

    companion object {
        // Companion state, so every instance shares one cache and one flow.
        private var session: UserSession? = null
        // Starts at null, so collectors see null until a save, logout or reload emits.
        private val flowSession = MutableStateFlow<CurrentSession?>(null)
    }

    override suspend fun getSession(): UserSession? = withContext(Dispatchers.IO) {
        logger.v("Execute getSession()")
        session?.let {
            logger.v("Complete getSession()")
            return@withContext it
        }

        // A stored null leaves the cache empty, so the next call reads the store again.
        val diskSession = prefRepo.getSession() ?: return@withContext null
        session = diskSession
        logger.v("Complete getSession()")
        return@withContext session
    }

    override suspend fun saveSession(newSession: UserSession?) = withContext(Dispatchers.IO) {
        logger.v("Execute saveSession(UserSession)")
        prefRepo.saveSession(newSession)
        // Dropping rather than caching newSession makes the next getSession read back the stored
        // value.
        session = null
        flowSession.value = CurrentSession(newSession)
        logger.v("Complete saveSession(UserSession)")
    }

    override suspend fun doLogout() = withContext(Dispatchers.IO) {
        logger.v("Execute doLogout()")
        prefRepo.saveSession(null)
        session = null
        flowSession.value = CurrentSession.empty
        logger.v("Complete doLogout()")
    }

    override suspend fun reloadSession() = withContext(Dispatchers.IO) {
        logger.v("Execute reloadSession()")
        flowSession.value = CurrentSession(getSession())
        logger.v("Complete reloadSession()")
    }

    override val currentSession: Flow<CurrentSession?>
        get() = flowSession
}
