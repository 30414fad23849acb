/*
 * Holds the editable profile (last name, first name, email and gender), loads it once from
 * UserService and saves it back through editProfile. Each text field feeds a chain of forever
 * observers. A change is validated only after the fragment enables validation for that field. The
 * result then sets that field's error flag and recomputes the save button from all three current
 * values. The validation flags start false, so a loaded profile shows no errors until its fields
 * are focused. All observers are attached in init and removed in onCleared.
 */
package ru.melnonor.preferences.ui.profile.edit

import android.content.Context
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import ru.melnonor.coreuic.viewmodel.BaseViewModel
import ru.melnonor.service.session.SessionService
import ru.melnonor.service.user.UserService
import ru.melnonor.shared.log.LoggerFactory
import java.util.regex.Pattern

class ProfileEditViewModel(
    private val context: Context,
    loggerFactory: LoggerFactory,
    private val userService: UserService,
    private val sessionService: SessionService,
) : BaseViewModel(context, loggerFactory, sessionService) {

    private var canValidateLname = false
    val lname = MutableLiveData<String>()
    /**
     * Fires on every lname change, including the value posted by loadLocalProfile, but validates
     * only after changeValidateLname(true).
     */
    private val lnameObserver = Observer<String?> { currentLnameValue ->
        if (canValidateLname) validateLname(currentLnameValue)
    }

    private var canValidateFname = false
    val fname = MutableLiveData<String>()
    private val fnameObserver = Observer<String?> { currentFnameValue ->
        if (canValidateFname) validateFname(currentFnameValue)
    }

    private var canValidateEmail = false
    val email = MutableLiveData<String>()
    private val emailObserver = Observer<String?> { currentEmailValue ->
        if (canValidateEmail) validateEmail(currentEmailValue)
    }

    private val _isLnameValid = MutableLiveData<Boolean>()
    /**
     * The error flag is the negation of the result, while the button is rechecked from the field
     * values themselves rather than from this result.
     */
    private val isLnameValidObserver = Observer<Boolean> {
        changeSaveButtonEnabled()
        _showLnameError.postValue(!it)
    }

    private val _showLnameError = MutableLiveData(false)
    val showLnameError: LiveData<Boolean>
        get() = _showLnameError

    private val _isFnameValid = MutableLiveData<Boolean>()
    private val isFnameValidObserver = Observer<Boolean> {
        changeSaveButtonEnabled()
        _showFnameError.postValue(!it)
    }

    private val _showFnameError = MutableLiveData(false)
    val showFnameError: LiveData<Boolean>
        get() = _showFnameError

    private val _isEmailValid = MutableLiveData<Boolean>()
    private val isEmailValidObserver = Observer<Boolean> {
        changeSaveButtonEnabled()
        _showEmailError.postValue(!it)
    }

    private val _showEmailError = MutableLiveData(false)
    val showEmailError: LiveData<Boolean>
        get() = _showEmailError

    /**
     * Starts disabled and stays disabled when no local profile exists, until a validated edit
     * recomputes it.
     */
    private val _isSaveButtonEnabled = MutableLiveData(false)
    val isSaveButtonEnabled: LiveData<Boolean>
        get() = _isSaveButtonEnabled

    private val _navigateBack = MutableLiveData<Boolean>()
    val navigateBack: LiveData<Boolean> = _navigateBack

    private val _localProfileLoaded = MutableLiveData<Boolean>()

    private val _gender = MutableLiveData<Int>()
    val gender: LiveData<Int> = _gender

    init {
        initObservers()
        loadLocalProfile()
    }

    /**
     * When getProfile returns null, only the loaded flag is posted, so the fields stay null and
     * the save button stays disabled.
     */
    private fun loadLocalProfile() = runIoAsync {
        val localProfile = userService.getProfile()
        localProfile?.let {
            lname.postValue(it.lastName)
            fname.postValue(it.firstName)
            email.postValue(it.email)
            initSaveButtonEnabled(it.lastName, it.firstName, it.email)
            _gender.postValue(it.gender)
        }
        _localProfileLoaded.postValue(true)
    }

    private fun initObservers() {
        // observeForever is needed because a ViewModel has no lifecycle owner, and each observer
        // stays attached until onCleared removes it.
        lname.observeForever(lnameObserver)
        fname.observeForever(fnameObserver)
        email.observeForever(emailObserver)
        _isLnameValid.observeForever(isLnameValidObserver)
        _isFnameValid.observeForever(isFnameValidObserver)
        _isEmailValid.observeForever(isEmailValidObserver)
    }

    /**
     * Null fields are sent as empty strings, and gender is null if it was never set. Navigation is
     * requested only if editProfile returns without throwing. invokeOnCompletion clears the
     * loading flag after success, failure or cancellation alike.
     */
    fun editProfile() = runIoAsync {
        _isLoading.postValue(true)
        userService.editProfile(lname.value.orEmpty(), fname.value.orEmpty(), email.value.orEmpty(), gender.value)
        _navigateBack.postValue(true)
    }.invokeOnCompletion { _isLoading.postValue(false) }

    fun navigateBackComplete() {
        // Posting null rather than false clears the event entirely.
        _navigateBack.postValue(null)
    }

    private fun validateLname(currentLnameValue: String?) {
        _isLnameValid.postValue(validateName(currentLnameValue))
    }

    private fun validateFname(currentFnameValue: String?) {
        _isFnameValid.postValue(validateName(currentFnameValue))
    }

    /**
     * Null and empty both count as valid, so a blank name never blocks saving. Any other value
     * must match RU_NAME as a whole, because matches() checks the entire string.
     */
    private fun validateName(currentNameValue: String?): Boolean {
        return if (currentNameValue == null)
            true
        else
            currentNameValue.isEmpty() || Pattern.compile(RU_NAME).matcher(currentNameValue)
                .matches()
    }

    private fun validateEmail(currentEmailValue: String?) {
        _isEmailValid.postValue(isEmailValid(currentEmailValue.orEmpty()))
    }

    private fun isEmailValid(emailValue: String): Boolean {
        return emailValue.isEmpty() || Patterns.EMAIL_ADDRESS.matcher(emailValue).matches()
    }

    /**
     * Checks all three current values directly, so a field whose validation is still off can still
     * disable the button.
     */
    private fun changeSaveButtonEnabled() {
        // Here a null field counts as valid, as it does in initSaveButtonEnabled.
        val isLnameValid = if (lname.value == null) true else validateName(lname.value)
        val isFnameValid = if (fname.value == null) true else validateName(fname.value)
        val isEmailValid = email.value?.let { isEmailValid(it) } ?: true
        val buttonEnabled = isLnameValid && isFnameValid && isEmailValid
        _isSaveButtonEnabled.postValue(buttonEnabled)
    }

    /**
     * Called once with the loaded values, so the button reflects the stored profile before any
     * field is focused.
     */
    private fun initSaveButtonEnabled(
        lnameValue: String?,
        fnameValue: String?,
        emailValue: String?
    ) {
        // A null name or email in the loaded profile counts as valid, like a blank one.
        val isLnameValid = if (lnameValue == null) true else validateName(lnameValue)
        val isFnameValid = if (fnameValue == null) true else validateName(fnameValue)
        val isEmailValid = if (emailValue == null) true else isEmailValid(emailValue)
        val buttonEnabled = isLnameValid && isFnameValid && isEmailValid
        _isSaveButtonEnabled.postValue(buttonEnabled)
    }

    override fun onCleared() {
        // Removing every observer added in initObservers keeps them from outliving the view model.
        lname.removeObserver(lnameObserver)
        fname.removeObserver(fnameObserver)
        email.removeObserver(emailObserver)
        _isLnameValid.removeObserver(isLnameValidObserver)
        _isFnameValid.removeObserver(isFnameValidObserver)
        _isEmailValid.removeObserver(isEmailValidObserver)
        super.onCleared()
    }

    companion object {
        private const val RU_NAME = "[\\s-\u0410-\u044f\u0401\u0451]+"
    }

    fun changeGender(value: Int) {
        val oldValue = _gender.value
        // setValue is used here, so this must run on the main thread, as the radio listeners do.
        // An unchanged value is skipped so observers are not notified again.
        if (oldValue == null || oldValue != value) _gender.value = value
    }

    fun changeValidateLname(value: Boolean) {
        // Only ever set to true by the fragment, and nothing here resets it.
        canValidateLname = value
    }

    fun changeValidateFname(value: Boolean) {
        canValidateFname = value
    }

    fun changeValidateEmail(value: Boolean) {
        canValidateEmail = value
    }
}
