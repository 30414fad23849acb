/*
 * Holds the code-check screen's navigation arguments and converts them to and from a Bundle.
 * toBundle writes each field under its own property name, and fromBundle reads those same keys
 * back, so the key strings in both methods must match. phoneProcessedParams is required, and a
 * missing key or a null value makes fromBundle throw IllegalArgumentException. The other three
 * fields fall back to null when they are absent. Object fields are stored as Parcelable if their
 * class implements it, otherwise as Serializable.
 */
package ru.melnonor.onboarding.ui.codecheck

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.melnonor.shared.model.webinar.WebinarLinkInfo

data class CodeCheckFragmentArgs(
    val phoneProcessedParams: PhoneProcessedParams,
    val articlePath: String? = null,
    val courseSlug: String? = null,
    val webinarLinkInfo: WebinarLinkInfo? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the declared class, not on the value. A class that implements both
        // interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PhoneProcessedParams::class.java)) {
            result.putParcelable("phoneProcessedParams", this.phoneProcessedParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PhoneProcessedParams::class.java)) {
            result.putSerializable("phoneProcessedParams",
                this.phoneProcessedParams as Serializable)
        } else {
            throw UnsupportedOperationException(
                "${PhoneProcessedParams::class.java.name} must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // A null string is still written under its key. fromBundle then finds the key and reads
        // null, which is the same result as a missing key.
        result.putString("articlePath", this.articlePath)
        result.putString("courseSlug", this.courseSlug)
        // Unlike phoneProcessedParams there is no else branch. If WebinarLinkInfo were neither
        // Parcelable nor Serializable, the field would be skipped, and fromBundle would return
        // null for it.
        if (Parcelable::class.java.isAssignableFrom(WebinarLinkInfo::class.java)) {
            result.putParcelable("webinarLinkInfo", this.webinarLinkInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WebinarLinkInfo::class.java)) {
            result.putSerializable("webinarLinkInfo", this.webinarLinkInfo as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CodeCheckFragmentArgs {
            // The Bundle needs this class loader to rebuild the custom Parcelable or Serializable
            // classes it reads below.
            bundle.classLoader = CodeCheckFragmentArgs::class.java.classLoader
            val __phoneProcessedParams : PhoneProcessedParams?
            if (bundle.containsKey("phoneProcessedParams")) {
                if (Parcelable::class.java.isAssignableFrom(PhoneProcessedParams::class.java) ||
                        Serializable::class.java.isAssignableFrom(PhoneProcessedParams::class.java)) {
                    // bundle.get returns whatever toBundle stored, so one cast covers both the
                    // Parcelable and the Serializable path.
                    __phoneProcessedParams =
                            bundle.get("phoneProcessedParams") as PhoneProcessedParams?
                    if (__phoneProcessedParams == null) {
                        throw IllegalArgumentException(
                                "Argument \"phoneProcessedParams\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                            "${PhoneProcessedParams::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key and a present null value both fail, but with different messages,
                // which makes it easier to tell the two cases apart.
                throw IllegalArgumentException(
                        "Required argument \"phoneProcessedParams\" is missing and does not have an android:defaultValue")
            }
            val __articlePath : String?
            if (bundle.containsKey("articlePath")) {
                __articlePath = bundle.getString("articlePath")
            } else {
                __articlePath = null
            }
            val __courseSlug : String?
            if (bundle.containsKey("courseSlug")) {
                __courseSlug = bundle.getString("courseSlug")
            } else {
                __courseSlug = null
            }
            val __webinarLinkInfo : WebinarLinkInfo?
            if (bundle.containsKey("webinarLinkInfo")) {
                if (Parcelable::class.java.isAssignableFrom(WebinarLinkInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(WebinarLinkInfo::class.java)) {
                    // A null value is accepted here, because this field is optional.
                    __webinarLinkInfo = bundle.get("webinarLinkInfo") as WebinarLinkInfo?
                } else {
                    throw UnsupportedOperationException(
                            "${WebinarLinkInfo::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __webinarLinkInfo = null
            }
            // The arguments are positional, so their order must follow the constructor's parameter
            // order.
            return CodeCheckFragmentArgs(__phoneProcessedParams, __articlePath, __courseSlug,
                    __webinarLinkInfo)
        }
    }
}
