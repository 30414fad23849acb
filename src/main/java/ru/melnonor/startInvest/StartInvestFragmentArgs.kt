/*
 * Carries an optional application name for the user agent between a Bundle and this class, under
 * the key "applicationNameForUserAgent". Unlike the PDF arguments, a missing key or a null value
 * gives null instead of an exception.
 */
package ru.melnonor.startInvest

import android.os.Bundle

import androidx.navigation.NavArgs

data class StartInvestFragmentArgs(
  val applicationNameForUserAgent: String? = null
) : NavArgs {
  /**
   * Writes the key even when the value is null, so fromBundle on this output finds the key
   * present.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("applicationNameForUserAgent", this.applicationNameForUserAgent)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StartInvestFragmentArgs {
      bundle.classLoader = StartInvestFragmentArgs::class.java.classLoader
      val __applicationNameForUserAgent : String?
      if (bundle.containsKey("applicationNameForUserAgent")) {
        __applicationNameForUserAgent = bundle.getString("applicationNameForUserAgent")
      } else {
        __applicationNameForUserAgent = null
      }
      return StartInvestFragmentArgs(__applicationNameForUserAgent)
    }
  }
}
