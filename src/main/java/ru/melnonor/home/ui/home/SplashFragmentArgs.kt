/*
 * Holds the splash screen's navigation arguments: three optional deep link targets and an
 * update-check flag that defaults to true. toBundle writes each value under its property name and
 * fromBundle reads the same keys back, so both must keep identical key strings.
 */
package ru.melnonor.home.ui.home

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import kotlin.jvm.JvmStatic

import ru.melnonor.shared.model.webinar.WebinarLinkInfo

data class SplashFragmentArgs(
    val articlePath: String? = null,
    val courseSlug: String? = null,
    val webinarLinkInfo: WebinarLinkInfo? = null,
    val checkUpdates: Boolean = true,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("articlePath", this.articlePath)
        result.putString("courseSlug", this.courseSlug)
        // WebinarLinkInfo is stored as Parcelable if its class implements it, else as
        // Serializable; if it is neither, the key is not written at all.
        if (Parcelable::class.java.isAssignableFrom(WebinarLinkInfo::class.java)) {
            result.putParcelable("webinarLinkInfo", this.webinarLinkInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WebinarLinkInfo::class.java)) {
            result.putSerializable("webinarLinkInfo", this.webinarLinkInfo as Serializable?)
        }
        result.putBoolean("checkUpdates", this.checkUpdates)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SplashFragmentArgs {
            var articlePath: String? = null
            var courseSlug: String? = null
            var webinarLinkInfo: WebinarLinkInfo? = null
            var checkUpdates: Boolean
            // Setting the class loader lets the bundle unmarshal this module's classes, such as
            // WebinarLinkInfo.
            bundle.classLoader = SplashFragmentArgs::class.java.classLoader
            if (bundle.containsKey("articlePath")) {
                articlePath = bundle.getString("articlePath")
            }
            if (bundle.containsKey("courseSlug")) {
                courseSlug = bundle.getString("courseSlug")
            }
            if (bundle.containsKey("webinarLinkInfo")) {
                // Reading a present webinar key throws when the type is neither Parcelable nor
                // Serializable.
                if (!Parcelable::class.java.isAssignableFrom(WebinarLinkInfo::class.java) &&
                    !Serializable::class.java.isAssignableFrom(WebinarLinkInfo::class.java)
                ) {
                    throw UnsupportedOperationException(WebinarLinkInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The stored object is cast back to WebinarLinkInfo; a stored null stays null.
                webinarLinkInfo = bundle.get("webinarLinkInfo") as WebinarLinkInfo?
            }

            // A missing key falls back to true, the same as the constructor default, so a bundle
            // without it still runs the update check.
            checkUpdates = if (bundle.containsKey("checkUpdates")) {
                bundle.getBoolean("checkUpdates")
            } else {
                true
            }
            return SplashFragmentArgs(articlePath, courseSlug, webinarLinkInfo, checkUpdates)
        }
    }
}
