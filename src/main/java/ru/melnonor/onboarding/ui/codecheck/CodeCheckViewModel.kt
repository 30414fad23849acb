/*
 * Verifies a phone login code and runs the resend countdown. Each value written to `code` reaches
 * validateCode through a forever observer. Once it has at least four characters, it is sent with
 * the stored phone and authorization id to userService.authenticate on an IO coroutine. The
 * outcome is published as isAuthorized, confirmAccountParams or an error notification.
 * setPhoneProcessedParams must set the id before a code is checked, and resendCode replaces it;
 * both start the countdown that feeds timeLeft, resendHint and showResendButton through setTime.
 */
package ru.melnonor.onboarding.ui.codecheck

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ticker

import ru.melnonor.coreuic.event.NotificationLength
import ru.melnonor.coreuic.viewmodel.BaseViewModel
import ru.melnonor.onboarding.R
import ru.melnonor.onboarding.base.checkCode
import ru.melnonor.onboarding.ui.confirmaccount.ConfirmAccountParams
import ru.melnonor.service.metrics.MetricService
import ru.melnonor.service.remote.data.ServiceResultCode
import ru.melnonor.service.session.SessionService
import ru.melnonor.service.user.UserService
import ru.melnonor.shared.log.LoggerFactory
import ru.melnonor.shared.text.formatPhoneNumber

class CodeCheckViewModel(
    private val context: Context,
    loggerFactory: LoggerFactory,
    private val metricService: MetricService,
    private val userService: UserService,
    private val sessionService: SessionService
) : BaseViewModel(context, loggerFactory, sessionService) {

    /**
     * Holds the running countdown so a new timer or onCleared can cancel it first.
     */
    private var timerJob: Job? = null
    /**
     * Null until setPhoneProcessedParams or a successful resend sets it; validateCode throws
     * inside its coroutine while it is null.
     */
    private var authorizationId: Int? = null

    private val _timeLeft = MutableLiveData<Int?>()
    val timeLeft: LiveData<Int?> = _timeLeft

    private val _isAuthorized = MutableLiveData<Boolean?>()
    val isAuthorized: LiveData<Boolean?> = _isAuthorized

    private val _confirmAccountParams = MutableLiveData<ConfirmAccountParams?>()
    val confirmAccountParams: LiveData<ConfirmAccountParams?> = _confirmAccountParams

    /**
     * A null time gives a null hint; for 42 seconds the plural form for 42 is chosen and 42 is
     * also the format argument.
     */
    val resendHint: LiveData<String?> = Transformations.map(timeLeft) { timeLeft ->
        timeLeft?.let {
            context.resources.getQuantityString(
                R.plurals.sms_resend_hint,
                it,
                it
            )
        }
    }

    val code = MutableLiveData("")
    /**
     * Registered with observeForever in init, so it has no lifecycle owner and must be removed in
     * onCleared.
     */
    private val codeObserver = Observer<String> { code -> validateCode(code) }

    private val _hint = MutableLiveData<String>()
    val hint: LiveData<String> = _hint

    private val _showResendButton = MutableLiveData(false)
    val showResendButton: LiveData<Boolean> = _showResendButton

    private var phone = ""

    init {
        code.observeForever(codeObserver)
    }

    private fun validateCode(code: String) {
        // Shorter input sends no request: "123" returns here, while "1234" is checked.
        if (code.length < 4) return
        _isLoading.value = true
        runIoAsync {
            // Throwing ends the coroutine; the completion handler below still clears the loading
            // flag.
            val id = authorizationId ?: throw Exception("Auth code not found")
            val codeValue = checkCode(code)
            val (resultCode, confirmAccountInfo) =
                userService.authenticate(phone, codeValue, id)
            when (resultCode) {
                ServiceResultCode.Ok -> {
                    metricService.authSucceed()
                    _isAuthorized.postValue(true)
                }
                ServiceResultCode.NotEnoughData -> {
                    // NotEnoughData without confirm info posts nothing and shows no error.
                    confirmAccountInfo?.let {
                        _confirmAccountParams.postValue(
                            ConfirmAccountParams(
                                phone,
                                it.email,
                                it.name,
                                it.key
                            )
                        )
                    }
                }
                else -> {
                    notifyError(R.string.code_check_error)
                }
            }
            // Clears the field after every handled result; the posted empty string reaches the
            // observer again and is dropped by the length check.
            this.code.postValue("")
        }.invokeOnCompletion {
            _isLoading.postValue(false)
        }
    }

    fun setPhoneProcessedParams(phoneProcessedParams: PhoneProcessedParams) {
        // Passing the same id and phone again leaves the hint and the running timer untouched.
        if (
            authorizationId == null
            || authorizationId != phoneProcessedParams.authId
            || phone != phoneProcessedParams.phoneNumber
        ) {
            authorizationId = phoneProcessedParams.authId
            phone = phoneProcessedParams.phoneNumber
            _hint.postValue(
                context.getString(
                    R.string.auth_code_hint,
                    formatPhoneNumber(phone)
                )
            )
            initTimer(phoneProcessedParams.availableResendSeconds)
        }
    }

    /**
     * The request uses the phone from inputParams, but authenticate keeps using the stored phone.
     */
    fun resendCode(inputParams: PhoneProcessedParams) {
        _isLoading.value = true
        runIoAsync {
            val result = userService.requestAuthCode(
                inputParams.phoneNumber,
                inputParams.privacyAgreement,
                inputParams.communicationAgreement
            )
            when (result.code) {
                ServiceResultCode.Ok -> {
                    // A successful reply without an id counts as a general error and keeps the old
                    // id and timer.
                    result.authorizationId?.let {
                        authorizationId = it
                        this@CodeCheckViewModel.initTimer(result.availableResendSeconds)
                    } ?: run {
                        notifyError(R.string.error_text_general)
                    }
                }
                ServiceResultCode.TemporaryUnavailable -> {
                    // The wait seconds from the reply pick the plural form and fill the message.
                    notifyError(
                        context.resources.getQuantityString(
                            R.plurals.wait_resend_new,
                            result.availableResendSeconds,
                            result.availableResendSeconds
                        ),
                        NotificationLength.Medium
                    )
                }
                else -> {
                    notifyError(R.string.need_consent)
                }
            }
        }.invokeOnCompletion {
            _isLoading.postValue(false)
        }
    }

    private fun initTimer(timeToWaitSends: Int?) {
        // A null, zero or negative wait means resend is allowed right away, so the countdown is
        // cleared, no ticker starts and the resend button is shown.
        if (timeToWaitSends == null || timeToWaitSends <= 0) {
            _timeLeft.postValue(null)
            _showResendButton.postValue(true)
            timerJob?.cancel()
            return
        }
        // Cancelling first keeps two tickers from counting down at once.
        timerJob?.cancel()
        var currentTime: Int = timeToWaitSends
        // Shows the full wait at once, before the first tick arrives.
        this.setTime(currentTime)
        timerJob = launchParallel {
            val channel = ticker(TickInterval.toLong() * 1000L)
            // A wait of 3 posts 3 up front, then 2 and 1, and at 0 setTime shows the resend button
            // while the channel is cancelled, ending the loop.
            for (tick in channel) {
                currentTime -= TickInterval
                setTime(currentTime)
                if (currentTime <= 0) {
                    channel.cancel()
                }
            }
        }
    }

    private fun setTime(value: Int) {
        if (value <= 0) {
            _timeLeft.postValue(null)
            _showResendButton.postValue(true)
        } else {
            _timeLeft.postValue(value)
            _showResendButton.postValue(false)
        }
    }

    /**
     * Stops the ticker and detaches the forever observer before the base cleanup runs.
     */
    override fun onCleared() {
        timerJob?.cancel()
        code.removeObserver(codeObserver)
        super.onCleared()
    }

    /**
     * Resets the value to null once the screen has handled it, so a later observer sees null
     * rather than the old params.
     */
    fun displayConfirmAccountComplete() {
        _confirmAccountParams.value = null
    }

    fun displayAppComplete() {
        _isAuthorized.value = null
    }

    companion object {
        /**
         * Seconds per tick; the ticker delay multiplies it by 1000 for milliseconds, and each tick
         * subtracts it from the remaining time.
         */
        const val TickInterval = 1
    }
}
