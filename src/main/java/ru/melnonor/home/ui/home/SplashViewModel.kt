/*
 * Drives the splash screen: creating it reloads the session, and on request it checks for updates
 * and syncs the profile. Results reach the UI through a navigation flag and an update-check flow.
 * Session errors are logged and shown as a notification, while a failed update check becomes a
 * NONE result.
 */
package ru.melnonor.home.ui.home

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.melnonor.coreuic.event.NotificationLength
import ru.melnonor.coreuic.viewmodel.BaseViewModel
import ru.melnonor.service.common.CommonRepository
import ru.melnonor.service.session.SessionService
import ru.melnonor.service.user.UserService
import ru.melnonor.shared.log.LoggerFactory
import ru.melnonor.shared.model.CheckUpdates
import ru.melnonor.shared.model.UpdateType

class SplashViewModel(
    context: Context,
    loggerFactory: LoggerFactory,
    private val sessionService: SessionService,
    private val userService: UserService,
    private val commonRepository: CommonRepository
) : BaseViewModel(context, loggerFactory, sessionService) {

    private val _navigateToApp = MutableLiveData(false)
    val navigateToApp: LiveData<Boolean> = _navigateToApp

    /**
     * No replay is configured, so a result emitted while nothing collects is dropped.
     */
    private val _checkUpdatesResponse = MutableSharedFlow<CheckUpdates>()
    val checkUpdatesResponse: SharedFlow<CheckUpdates> = _checkUpdatesResponse.asSharedFlow()

    var isUpdatesChecked = false
        private set

    init {
        initialize()
    }

    private fun initialize() = runIoAsync {
        try {
            sessionService.reloadSession()
        } catch (e: Exception) {
            logger.e("Error loading session", e)
            notifyError("oops:(", NotificationLength.Medium)
        }
    }

    fun checkUpdates() = runIoAsync {
        try {
            val checkUpdates = commonRepository.checkUpdates()
            _checkUpdatesResponse.emit(checkUpdates)
            // Set only on success, so the fallback NONE path below leaves it false.
            isUpdatesChecked = true
        } catch (e: Exception) {
            e.printStackTrace()
            _checkUpdatesResponse.emit(CheckUpdates(UpdateType.NONE, null))
        }
    }

    fun syncProfile() = runIoAsync {
        userService.syncProfile()
    }.invokeOnCompletion {
        _navigateToApp.postValue(true)
    }

    fun displayAppComplete() {
        // Resets the flag after navigation so observers do not act on the true value again;
        // setValue must be called on the main thread.
        _navigateToApp.value = false
    }
}
