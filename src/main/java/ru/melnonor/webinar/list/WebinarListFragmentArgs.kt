/*
 * Carries the list screen's single navigation argument, popWhenBack, to and from a Bundle under
 * the key of the same name.
 */
package ru.melnonor.webinar.list

import android.os.Bundle

import androidx.navigation.NavArgs

data class WebinarListFragmentArgs(
  val popWhenBack: Boolean = false
) : NavArgs {
  @Suppress("DEPRECATION")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("popWhenBack", this.popWhenBack)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebinarListFragmentArgs {
      bundle.classLoader = WebinarListFragmentArgs::class.java.classLoader
      val __popWhenBack : Boolean
      // A missing key yields false, which matches the constructor default.
      if (bundle.containsKey("popWhenBack")) {
        __popWhenBack = bundle.getBoolean("popWhenBack")
      } else {
        __popWhenBack = false
      }
      return WebinarListFragmentArgs(__popWhenBack)
    }
  }
}
