/*
 * Drives the phone-entry step of onboarding: it holds the typed number and two consent flags,
 * checks the number, then asks the user service for an authorization code. The result reaches the
 * screen either as PhoneProcessedParams for the next step, or as an error message through
 * notifyError. A loading flag is raised when a check starts and lowered when the background work
 * ends. Editing the number hides the input error through an observer that is added in init and
 * removed in onCleared. After the screen has acted on the params, it should call
 * displayCodeCheckComplete.
 */
package ru.melnonor.onboarding.ui.phone

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import ru.melnonor.coreuic.viewmodel.BaseViewModel
import ru.melnonor.onboarding.R
import ru.melnonor.onboarding.ui.codecheck.PhoneProcessedParams
import ru.melnonor.service.metrics.MetricService
import ru.melnonor.service.remote.data.ServiceResultCode
import ru.melnonor.service.session.SessionService
import ru.melnonor.service.user.UserService
import ru.melnonor.shared.log.LoggerFactory

class PhoneInputViewModel(
    private val context: Context,
    loggerFactory: LoggerFactory,
    private val metricService: MetricService,
    private val userService: UserService,
    private val sessionService: SessionService
) : BaseViewModel(context, loggerFactory, sessionService) {

    val phoneNumber = MutableLiveData("")
    /**
     * There is no lifecycle owner here, so this observer is attached with observeForever and must
     * be detached by hand in onCleared.
     */
    private val phoneNumberObserver = Observer<String> { clearInputErrorVisible() }
    private val _inputErrorVisible = MutableLiveData(false)
    val inputErrorVisible: LiveData<Boolean> = _inputErrorVisible
    val privacyAgreement = MutableLiveData(true)
    val communicationAgreement = MutableLiveData(true)

    private val _phoneProcessedParams = MutableLiveData<PhoneProcessedParams>()
    val phoneProcessedParams: LiveData<PhoneProcessedParams> = _phoneProcessedParams

    init {
        phoneNumber.observeForever(phoneNumberObserver)
    }

    fun checkPhoneNumber() {

        // The flag goes back to false through invokeOnCompletion, so it is cleared on every exit,
        // including the early return for a bad length.
        _isLoading.value = true

        // The consents are read on the calling thread before the background work starts, and null
        // counts as not agreed.
        val privacyAgreed = privacyAgreement.value ?: false
        val communicationAgreed = communicationAgreement.value ?: false

        runIoAsync {

            // Only digits count, so "+7 (912) 345-67-89" becomes "79123456789", which is 11 digits
            // and passes. A null number becomes "" and shows the error.
            val phone = phoneNumber.value?.filter { it.isDigit() } ?: ""
            if (phone.length != 11) {
                _inputErrorVisible.postValue(true)
                return@runIoAsync
            }

            // The metric is recorded only for numbers that pass the length check.
            metricService.authCodeRequested()

            val result =
                userService.requestAuthCode(phone, privacyAgreed, communicationAgreed)

            // A code not listed below posts nothing, so the user only sees loading stop.
            when (result.code) {
                ServiceResultCode.Ok -> {
                    val authId = result.authorizationId
                    // An Ok result without an authorization id is treated as a general error.
                    if (authId != null) {
                        _phoneProcessedParams.postValue(
                            PhoneProcessedParams(
                                phone,
                                result.availableResendSeconds,
                                authId,
                                privacyAgreed,
                                communicationAgreed
                            )
                        )
                    } else
                        notifyError(R.string.error_text_general)
                }
                ServiceResultCode.NotEnoughData -> {
                    notifyError(R.string.need_consent)
                }
                ServiceResultCode.IncorrectRequestData -> {
                    notifyError(R.string.incorrect_phone)
                }
                ServiceResultCode.ActionUnavailable -> {
                    notifyError(R.string.error_text_general)
                }
                ServiceResultCode.TemporaryUnavailable -> {
                    notifyError(R.string.wait_resend)
                }
                else -> {
                }
            }
        }.invokeOnCompletion { _isLoading.postValue(false) }
    }

    private fun clearInputErrorVisible() {
        // The check avoids sending a needless false to observers on every keystroke.
        if (inputErrorVisible.value == true)
            _inputErrorVisible.value = false
    }

    fun displayCodeCheckComplete() {
        // Resetting to null means an observer that subscribes again gets null instead of the old
        // params.
        _phoneProcessedParams.value = null
    }

    override fun onCleared() {
        phoneNumber.removeObserver(phoneNumberObserver)
        super.onCleared()
    }
}
