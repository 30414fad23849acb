/*
 * Holds the navigation arguments for the webinar detail screen and converts them to and from a
 * Bundle under fixed string keys. toBundle writes every field. fromBundle reads the fields back,
 * requires webinarId, and gives each missing optional key the same default the constructor uses.
 * WebinarLinkInfo is stored as Parcelable or as Serializable, depending on which interface its
 * class implements, and this is checked by reflection at runtime.
 */
package ru.melnonor.webinar.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.melnonor.shared.model.webinar.WebinarLinkInfo

data class WebinarDetailFragmentArgs(
        val webinarId: Int,
        val webinarTitle: String? = null,
        val webinarLinkInfo: WebinarLinkInfo? = null,
        val navigateToShowcaseWhenBack: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("webinarId", this.webinarId)
        result.putString("webinarTitle", this.webinarTitle)
        // Parcelable is tested first, so a class that implements both is written as Parcelable; if
        // it implements neither, the key is left out of the bundle.
        if (Parcelable::class.java.isAssignableFrom(WebinarLinkInfo::class.java)) {
            result.putParcelable("webinarLinkInfo", this.webinarLinkInfo as
                    Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WebinarLinkInfo::class.java)) {
            result.putSerializable("webinarLinkInfo", this.webinarLinkInfo as
                    Serializable?)
        }
        result.putBoolean("navigateToShowcaseWhenBack", this.navigateToShowcaseWhenBack)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebinarDetailFragmentArgs {
            // The bundle gets this class's loader so that unparcelling a Parcelable
            // WebinarLinkInfo can resolve the app's own class.
            bundle.classLoader = WebinarDetailFragmentArgs::class.java.classLoader
            val __webinarId : Int
            if (bundle.containsKey("webinarId")) {
                __webinarId = bundle.getInt("webinarId")
            } else {
                // webinarId has no default, so a bundle without it fails here instead of quietly
                // giving 0, which is what getInt returns for a missing key.
                throw IllegalArgumentException("Required argument \"webinarId\" is missing and does not have an android:defaultValue")
            }
            val __webinarTitle : String?
            if (bundle.containsKey("webinarTitle")) {
                // A key that is present but holds null still produces a null title.
                __webinarTitle = bundle.getString("webinarTitle")
            } else {
                __webinarTitle = null
            }
            val __webinarLinkInfo : WebinarLinkInfo?
            if (bundle.containsKey("webinarLinkInfo")) {
                if (Parcelable::class.java.isAssignableFrom(WebinarLinkInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(WebinarLinkInfo::class.java)) {
                    // The generic get reads either stored form, and the cast throws at runtime if
                    // the key holds some other type.
                    __webinarLinkInfo = bundle.get("webinarLinkInfo") as WebinarLinkInfo?
                } else {
                    throw UnsupportedOperationException(WebinarLinkInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __webinarLinkInfo = null
            }
            val __navigateToShowcaseWhenBack : Boolean
            if (bundle.containsKey("navigateToShowcaseWhenBack")) {
                __navigateToShowcaseWhenBack = bundle.getBoolean("navigateToShowcaseWhenBack")
            } else {
                // A missing flag means false, which is also the constructor default.
                __navigateToShowcaseWhenBack = false
            }
            return WebinarDetailFragmentArgs(__webinarId, __webinarTitle, __webinarLinkInfo, __navigateToShowcaseWhenBack)
        }
    }
}
