/*
 * Converts the PDF viewer's one required argument, a file path, to and from a Bundle under the key
 * "path". fromBundle throws IllegalArgumentException when the key is absent or holds null, so the
 * fragment never gets a null path.
 */
package ru.melnonor.startInvest

import android.os.Bundle

import androidx.navigation.NavArgs

data class PdfViewFragmentArgs(
  val path: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("path", this.path)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PdfViewFragmentArgs {
      bundle.classLoader = PdfViewFragmentArgs::class.java.classLoader
      val __path : String?
      if (bundle.containsKey("path")) {
        __path = bundle.getString("path")
        if (__path == null) {
          throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
      }
      return PdfViewFragmentArgs(__path)
    }
  }
}
