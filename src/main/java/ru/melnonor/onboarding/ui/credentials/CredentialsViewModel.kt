/*
 * Signs the user into an existing account with the entered login and password, and exposes the
 * fields and outcome as LiveData. Editing either field hides a shown input error. checkCredentials
 * asks UserService to activate the account in the background, then posts either success or the
 * error flag plus a message. After handling success, the view calls displayAppComplete to reset
 * it.
 */
package ru.melnonor.onboarding.ui.credentials

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import ru.melnonor.coreuic.viewmodel.BaseViewModel
import ru.melnonor.onboarding.R
import ru.melnonor.service.session.SessionService
import ru.melnonor.service.user.UserService
import ru.melnonor.shared.log.LoggerFactory

class CredentialsViewModel(
    context: Context,
    loggerFactory: LoggerFactory,
    private val userService: UserService,
    private val key: String,
    private val sessionService: SessionService,
) : BaseViewModel(context, loggerFactory, sessionService) {

    val login = MutableLiveData("")
    private val loginObserver = Observer<String> { clearInputErrorVisible() }

    val password = MutableLiveData("")
    private val passwordObserver = Observer<String> { clearInputErrorVisible() }

    private val _inputErrorVisible = MutableLiveData(false)
    val inputErrorVisible: LiveData<Boolean> = _inputErrorVisible

    private val _isSuccess = MutableLiveData<Boolean>()
    val isSuccess: LiveData<Boolean> = _isSuccess

    init {
        // observeForever has no lifecycle owner, so these observers stay attached until onCleared
        // removes them.
        login.observeForever(loginObserver)
        password.observeForever(passwordObserver)
    }

    fun checkCredentials() {
        _isLoading.value = true

        runIoAsync {
            val isSuccess = userService.activateExistingAccount(
                login = login.value.orEmpty(),
                password = password.value.orEmpty(),
                key = key,
            )

            if (isSuccess) {
                _isSuccess.postValue(true)
            } else {
                _inputErrorVisible.postValue(true)
                notifyError(R.string.invalid_login_pwd_error)
            }
        }.invokeOnCompletion {
            _isLoading.postValue(false)
        }
    }

    private fun clearInputErrorVisible() {
        // Writes only when the flag is set, so each keystroke doesn't re-emit false.
        if (inputErrorVisible.value == true) {
            _inputErrorVisible.value = false
        }
    }

    fun displayAppComplete() {
        // Null clears the one-shot success so a re-observing view doesn't act on it twice.
        _isSuccess.value = null
    }

    override fun onCleared() {
        login.removeObserver(loginObserver)
        password.removeObserver(passwordObserver)
        super.onCleared()
    }
}
