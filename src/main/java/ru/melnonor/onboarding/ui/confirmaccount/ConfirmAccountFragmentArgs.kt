/*
 * Converts this screen's navigation arguments to and from a Bundle, using each property name as
 * its key. A value is stored as Parcelable or as Serializable, decided by a run-time check on its
 * class. fromBundle requires confirmAccountParams to be present and non-null. The three optional
 * values fall back to null when their key is absent.
 */
package ru.melnonor.onboarding.ui.confirmaccount

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import ru.melnonor.shared.model.webinar.WebinarLinkInfo

data class ConfirmAccountFragmentArgs(
    val confirmAccountParams: ConfirmAccountParams,
    val articlePath: String? = null,
    val courseSlug: String? = null,
    val webinarLinkInfo: WebinarLinkInfo? = null,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class that implements both interfaces is written as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ConfirmAccountParams::class.java)) {
            result.putParcelable("confirmAccountParams", this.confirmAccountParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfirmAccountParams::class.java)) {
            result.putSerializable("confirmAccountParams", this.confirmAccountParams as Serializable)
        } else {
            throw UnsupportedOperationException(
                ConfirmAccountParams::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        // Null strings are still written, so the key exists and fromBundle reads null back through
        // getString.
        result.putString("articlePath", this.articlePath)
        result.putString("courseSlug", this.courseSlug)
        // If WebinarLinkInfo implements neither interface, the value is skipped without error,
        // unlike confirmAccountParams, which throws.
        if (Parcelable::class.java.isAssignableFrom(WebinarLinkInfo::class.java)) {
            result.putParcelable("webinarLinkInfo", this.webinarLinkInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WebinarLinkInfo::class.java)) {
            result.putSerializable("webinarLinkInfo", this.webinarLinkInfo as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): ConfirmAccountFragmentArgs {
            // The class loader must be set before get, so values of this module's classes can be
            // unmarshalled.
            bundle.classLoader = ConfirmAccountFragmentArgs::class.java.classLoader
            val __confirmAccountParams: ConfirmAccountParams?
            if (bundle.containsKey("confirmAccountParams")) {
                if (Parcelable::class.java.isAssignableFrom(ConfirmAccountParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(ConfirmAccountParams::class.java)
                ) {
                    // The nullable cast turns a stored null into null, so the check below reports
                    // it as an argument error.
                    __confirmAccountParams =
                        bundle.get("confirmAccountParams") as ConfirmAccountParams?
                } else {
                    throw UnsupportedOperationException(
                        ConfirmAccountParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                if (__confirmAccountParams == null) {
                    throw IllegalArgumentException("Argument \"confirmAccountParams\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key fails here, because this argument has no default.
                throw IllegalArgumentException("Required argument \"confirmAccountParams\" is missing and does not have an android:defaultValue")
            }
            return ConfirmAccountFragmentArgs(
                __confirmAccountParams,
                if (bundle.containsKey("articlePath")) bundle.getString("articlePath") else null,
                if (bundle.containsKey("courseSlug")) bundle.getString("courseSlug") else null,
                if (bundle.containsKey("webinarLinkInfo")) {
                    // Unlike toBundle, an unsupported WebinarLinkInfo type throws here, but only
                    // when its key is present.
                    if (Parcelable::class.java.isAssignableFrom(WebinarLinkInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(WebinarLinkInfo::class.java)
                    ) {
                        bundle.get("webinarLinkInfo") as WebinarLinkInfo?
                    } else {
                        throw UnsupportedOperationException(
                            WebinarLinkInfo::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.",
                        )
                    }
                } else {
                    null
                },
            )
        }
    }
}
