/*
 * Backs a profile-completion form with first name, last name, email and a privacy checkbox, and
 * saves the entered values to the user service. On creation it loads the stored profile and
 * enables only the inputs whose stored value is empty, prefilling the rest. Each input change runs
 * a validator that posts a validity flag. Each validity, enabled or agreement change re-derives
 * whether the apply button is enabled. All observers are attached forever in init and detached in
 * onCleared, so the order of registration and removal must stay paired.
 */
package ru.melnonor.coreuic.us.profileInfo

import android.content.Context
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.regex.Pattern
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import ru.melnonor.coreuic.R
import ru.melnonor.coreuic.viewmodel.BaseViewModel
import ru.melnonor.service.metrics.MetricService
import ru.melnonor.service.session.SessionService
import ru.melnonor.service.user.UserService
import ru.melnonor.shared.log.LoggerFactory

class ProfileInfoViewModel(
    private val context: Context,
    loggerFactory: LoggerFactory,
    sessionService: SessionService,
    private val userService: UserService,
    private val metricService: MetricService,
) : BaseViewModel(context, loggerFactory, sessionService) {

    companion object {
        /**
         * Regex applied with matches(), so the whole name must consist of characters from this
         * class; the + makes an empty string invalid.
         */
        private const val RU_NAME = "[\\s-А-яЁё]+"
    }

    private val _isApplyLoading = MutableLiveData<Boolean>()
    val isApplyLoading: LiveData<Boolean>
        get() = _isApplyLoading

    private val _isSyncProfileSuccess = MutableLiveData<Boolean>()
    val isSyncProfileSuccess: LiveData<Boolean>
        get() = _isSyncProfileSuccess

    val fname = MutableLiveData<String>()
    /**
     * Null values are skipped, so clearing the LiveData to null leaves the last validity flag in
     * place.
     */
    private val fnameObserver = Observer<String> { nonNullValue -> nonNullValue?.let { validateFname(it) } }

    private val _isFnameInputEnabled = MutableLiveData<Boolean>()
    private val isFnameInputEnabledObserver = Observer<Boolean> { changeApplyButtonEnabled() }
    val isFnameInputEnabled: LiveData<Boolean>
        get() = _isFnameInputEnabled

    private val _isFnameValid = MutableLiveData<Boolean>()
    /**
     * A validity change both re-evaluates the apply button and shows the error hint exactly when
     * the value is invalid.
     */
    private val isFnameValidObserver = Observer<Boolean> {
        changeApplyButtonEnabled()
        _showFnameError.postValue(!it)
    }

    private val _showFnameError = MutableLiveData(false)
    val showFnameError: LiveData<Boolean>
        get() = _showFnameError

    val lname = MutableLiveData<String>()
    private val lnameObserver = Observer<String> { nonNullValue -> nonNullValue?.let { validateLname(it) } }

    private val _isLnameInputEnabled = MutableLiveData<Boolean>()
    private val isLnameInputEnabledObserver = Observer<Boolean> { changeApplyButtonEnabled() }
    val isLnameInputEnabled: LiveData<Boolean>
        get() = _isLnameInputEnabled

    private val _isLnameValid = MutableLiveData<Boolean>()
    private val isLnameValidObserver = Observer<Boolean> {
        changeApplyButtonEnabled()
        _showLnameError.postValue(!it)
    }

    private val _showLnameError = MutableLiveData(false)
    val showLnameError: LiveData<Boolean>
        get() = _showLnameError

    val email = MutableLiveData<String>()
    private val emailObserver = Observer<String> { nonNullValue -> nonNullValue?.let { validateEmail(it) } }

    private val _isEmailInputEnabled = MutableLiveData<Boolean>()
    private val isEmailInputEnabledObserver = Observer<Boolean> { changeApplyButtonEnabled() }
    val isEmailInputEnabled: LiveData<Boolean>
        get() = _isEmailInputEnabled

    private val _isEmailValid = MutableLiveData<Boolean>()
    private val isEmailValidObserver = Observer<Boolean> {
        changeApplyButtonEnabled()
        _showEmailError.postValue(!it)
    }

    private val _showEmailError = MutableLiveData(false)
    val showEmailError: LiveData<Boolean>
        get() = _showEmailError

    val privacyAgreement = MutableLiveData(false)
    private val privacyAgreementObserver = Observer<Boolean> {
        changeApplyButtonEnabled()
    }

    /**
     * Флаг необходимости вывода соглашений под инпутами если не установлен то
     * отображать их не нужно.
     */
    var showAgreements: Boolean = false

    val communicationAgreement = MutableLiveData(false)

    private val _isApplyButtonEnabled = MutableLiveData(false)
    val isApplyButtonEnabled: LiveData<Boolean>
        get() = _isApplyButtonEnabled

    /**
     * Observers are registered before initInputs posts values, so the prefilled profile values are
     * validated too.
     */
    init {
        lname.observeForever(lnameObserver)
        fname.observeForever(fnameObserver)
        email.observeForever(emailObserver)

        _isFnameInputEnabled.observeForever(isFnameInputEnabledObserver)
        _isLnameInputEnabled.observeForever(isLnameInputEnabledObserver)
        _isEmailInputEnabled.observeForever(isEmailInputEnabledObserver)

        _isFnameValid.observeForever(isFnameValidObserver)
        _isLnameValid.observeForever(isLnameValidObserver)
        _isEmailValid.observeForever(isEmailValidObserver)

        privacyAgreement.observeForever(privacyAgreementObserver)

        initInputs()
    }

    /**
     * Only stores the flag; the apply button is not recomputed until one of the observed LiveData
     * changes.
     */
    fun initData(showAgreements: Boolean) {
        this.showAgreements = showAgreements
    }

    /**
     * A null profile makes every isNullOrEmpty check true, so all three inputs are enabled and
     * none is prefilled.
     */
    private fun initInputs(): Job = runIoAsync {

        val currentUser = userService.getProfile()

        _isFnameInputEnabled.postValue(currentUser?.firstName.isNullOrEmpty())
        _isLnameInputEnabled.postValue(currentUser?.lastName.isNullOrEmpty())
        _isEmailInputEnabled.postValue(currentUser?.email.isNullOrEmpty())

        if (!currentUser?.firstName.isNullOrEmpty())
            fname.postValue(currentUser?.firstName)

        if (!currentUser?.lastName.isNullOrEmpty())
            lname.postValue(currentUser?.lastName)

        if (!currentUser?.email.isNullOrEmpty())
            email.postValue(currentUser?.email)
    }

    @Suppress("ConvertCallChainIntoSequence")
    private fun validateFname(currentFnameValue: String) =
        _isFnameValid.postValue(validateName(currentFnameValue))

    @Suppress("ConvertCallChainIntoSequence")
    private fun validateLname(currentLnameValue: String) =
        _isLnameValid.postValue(validateName(currentLnameValue))

    /**
     * A new Pattern is compiled on each call.
     */
    private fun validateName(name: String): Boolean = name
        .let { Pattern.compile(RU_NAME).matcher(it) }
        .let { it.matches() }

    /**
     * Patterns.EMAIL_ADDRESS is the Android-provided address pattern; an empty string is rejected
     * before matching.
     */
    @Suppress("DEPRECATION")
    private fun validateEmail(currentEmailValue: String) = _isEmailValid
        .postValue(
            !currentEmailValue.isNullOrEmpty() && Patterns
                .EMAIL_ADDRESS
                .matcher(currentEmailValue)
                .matches()
        )

    /**
     * Reads current values with null treated as false, so inputs not yet initialised count as
     * disabled and their fields as invalid.
     */
    private fun changeApplyButtonEnabled() {
        val fnameInputEnabled = _isFnameInputEnabled.value ?: false
        val lnameInputEnabled = _isLnameInputEnabled.value ?: false
        val emailInputEnabled = _isEmailInputEnabled.value ?: false
        val fNameIsValid = _isFnameValid.value ?: false
        val lNameIsValid = _isLnameValid.value ?: false
        val emailIsValid = _isEmailValid.value ?: false
        val privacyAgreementSet = privacyAgreement.value ?: false

        // A disabled input never blocks the button. For example, with first name disabled, last
        // name enabled but invalid, email disabled: (true || false) && (false || false) is false,
        // so the button stays off.
        val nameIsValid = (!fnameInputEnabled || fNameIsValid)
                && (!lnameInputEnabled || lNameIsValid)
        val emailInputIsValid = !emailInputEnabled || emailIsValid
        // When showAgreements is false, the privacy checkbox is ignored.
        val agreementSet = (!showAgreements || privacyAgreementSet)

        val enableApplyButton = (nameIsValid && emailInputIsValid && agreementSet)

        _isApplyButtonEnabled.postValue(enableApplyButton)
    }

    /**
     * The loading flag is set first and cleared in invokeOnCompletion, which runs whether the
     * block finishes normally or with an exception.
     */
    fun onApplyButtonClick(): DisposableHandle = runIoAsync {
        _isApplyLoading.postValue(true)
        // Локально подготовим входные данные заполнено поле или нет
        val fnameInputEnabled = _isFnameInputEnabled.value ?: false
        val lnameInputEnabled = _isLnameInputEnabled.value ?: false
        val emailInputEnabled = _isEmailInputEnabled.value ?: false

        // With every input disabled, the profile was already complete, so success is reported
        // without any service call.
        if (!fnameInputEnabled && !lnameInputEnabled && !emailInputEnabled) {
            _isSyncProfileSuccess.postValue(true)
            return@runIoAsync
        }

        // Disabled fields hold the profile's own values and are sent unchanged. Note that
        // editProfile takes the last name before the first name.
        val fnameValue = fname.value.orEmpty()
        val lnameValue = lname.value.orEmpty()
        val emailValue = email.value.orEmpty()

        userService.editProfile(lnameValue, fnameValue, emailValue)

        // Синхронизация профиля
        userService.syncProfile()

        _isSyncProfileSuccess.postValue(true)
    }.invokeOnCompletion {
        _isApplyLoading.postValue(false)
    }

    /**
     * Observers attached with observeForever are not tied to a lifecycle and must be removed here,
     * before the base cleanup.
     */
    override fun onCleared() {
        fname.removeObserver(fnameObserver)
        lname.removeObserver(lnameObserver)
        email.removeObserver(emailObserver)

        _isFnameInputEnabled.removeObserver(isFnameInputEnabledObserver)
        _isLnameInputEnabled.removeObserver(isLnameInputEnabledObserver)
        _isEmailInputEnabled.removeObserver(isEmailInputEnabledObserver)

        _isLnameValid.removeObserver(isLnameValidObserver)
        _isFnameValid.removeObserver(isFnameValidObserver)
        _isEmailValid.removeObserver(isEmailValidObserver)

        privacyAgreement.removeObserver(privacyAgreementObserver)

        super.onCleared()
    }

    /**
     * Shows the profile explanation text through the base class notifyInfo on the IO coroutine.
     */
    fun onInfoClick(): Job = runIoAsync {
        notifyInfo(R.string.profile_info_question_text)
    }
}
