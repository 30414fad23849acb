/*
 * Holds the three optional arguments of the phone input screen and converts them to and from a
 * Bundle under the keys "articlePath", "courseSlug" and "webinarLinkInfo". toBundle writes every
 * value, nulls included. fromBundle reads back only the keys that are present and leaves the rest
 * null, so both methods must use identical key strings.
 */
package ru.melnonor.onboarding.ui.phone

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.melnonor.shared.model.webinar.WebinarLinkInfo

data class PhoneInputFragmentArgs(
  val articlePath: String? = null,
  val courseSlug: String? = null,
  val webinarLinkInfo: WebinarLinkInfo? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("articlePath", this.articlePath)
    result.putString("courseSlug", this.courseSlug)
    // The reflection check picks the Bundle method that matches how WebinarLinkInfo is declared;
    // if it is neither Parcelable nor Serializable, the key is not written at all.
    if (Parcelable::class.java.isAssignableFrom(WebinarLinkInfo::class.java)) {
      result.putParcelable("webinarLinkInfo", this.webinarLinkInfo as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(WebinarLinkInfo::class.java)) {
      result.putSerializable("webinarLinkInfo", this.webinarLinkInfo as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    @SuppressLint("BinaryOperationInTimber")
    fun fromBundle(bundle: Bundle): PhoneInputFragmentArgs {
      var articlePath: String? = null
      var courseSlug: String? = null
      var webinarLinkInfo: WebinarLinkInfo? = null
      // The class loader is set before any read so the Bundle can unmarshal WebinarLinkInfo with
      // this module's classes.
      bundle.classLoader = PhoneInputFragmentArgs::class.java.classLoader
      // A missing key keeps the null default; a key stored with a null value also yields null.
      if (bundle.containsKey("articlePath")) {
        articlePath = bundle.getString("articlePath")
      }
      if (bundle.containsKey("courseSlug")) {
        courseSlug = bundle.getString("courseSlug")
      }
      if (bundle.containsKey("webinarLinkInfo")) {
        if (Parcelable::class.java.isAssignableFrom(WebinarLinkInfo::class.java) ||
          Serializable::class.java.isAssignableFrom(WebinarLinkInfo::class.java)) {
          // bundle.get returns an untyped value, so the cast throws ClassCastException if the key
          // holds some other type.
          webinarLinkInfo = bundle.get("webinarLinkInfo") as WebinarLinkInfo?
        } else {
          // Thrown only when the key is present and the type supports neither serialization form.
          throw UnsupportedOperationException(WebinarLinkInfo::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
      return PhoneInputFragmentArgs(articlePath, courseSlug, webinarLinkInfo)
    }
  }
}
