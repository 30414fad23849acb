/*
 * Backs the account confirmation screen. At construction it formats a hint that names the found
 * account, and activateNewAccount activates that account in the background using the phone number
 * and key. Success sets navigateToApp to true, and displayAppComplete resets it to null once the
 * screen has handled it.
 */
package ru.melnonor.onboarding.ui.confirmaccount

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.melnonor.coreuic.viewmodel.BaseViewModel
import ru.melnonor.onboarding.R
import ru.melnonor.service.session.SessionService
import ru.melnonor.service.user.UserService
import ru.melnonor.shared.log.LoggerFactory

class ConfirmAccountViewModel(
  context: Context,
  loggerFactory: LoggerFactory,
  private val userService: UserService,
  private val confirmAccountParams: ConfirmAccountParams,
  private val sessionService: SessionService
) : BaseViewModel(context, loggerFactory, sessionService) {
  
  private val _hint: MutableLiveData<String> = MutableLiveData()
  
  val hint: LiveData<String> = _hint
  
  private val _navigateToApp: MutableLiveData<Boolean> = MutableLiveData()
  
  val navigateToApp: LiveData<Boolean> = _navigateToApp
  
  init  {
    // With a name present, the hint uses the format that takes both name and email; a null name
    // falls back to the email-only format.
    _hint.value = confirmAccountParams.name?.let { name ->
      context.resources.getString(R.string.existing_account_found, name,
          confirmAccountParams.email) } ?: context.resources.getString(R.string.existing_account_found_without_name, confirmAccountParams.email)
  }
  
  fun activateNewAccount() {
    // setValue here needs a main-thread caller, while the background block uses postValue instead.
    _isLoading.value = true
    runIoAsync {
      userService.activateNewAccount(confirmAccountParams.phoneNumber,
          confirmAccountParams.key)
      // Reached only if activation returns without throwing.
      _navigateToApp.postValue(true)
    }.invokeOnCompletion {
      // Loading is cleared in the completion handler rather than inside the block, so it is reset
      // even when the navigation line is not reached.
      _isLoading.postValue(false)
    }
  }
  
  fun displayAppComplete() {
    _navigateToApp.value = null
  }
}
