/*
 * Converts a dialog's navigation arguments, a required title and an optional showAgreements flag,
 * to and from an Android Bundle under the keys "title" and "showAgreements". toBundle writes both
 * values, and fromBundle reads them back. fromBundle rejects a missing or null title and uses
 * false when the flag is absent.
 */
package ru.melnonor.coreuic.us.profileInfo

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProfileInfoBottomSheetDialogArgs(
    val title: String,
    val showAgreements: Boolean = false
) : NavArgs {
    @Suppress("unchecked_cast")
    fun toBundle(): Bundle {
        val result = Bundle()
            result.putString("title", this.title)
            result.putBoolean("showAgreements", this.showAgreements)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileInfoBottomSheetDialogArgs {
            bundle.setClassLoader(ProfileInfoBottomSheetDialogArgs::class.java.getClassLoader())
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                // A key that is present but mapped to null fails here, not only a missing key.
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __showAgreements : Boolean
            if (bundle.containsKey("showAgreements")) {
                __showAgreements = bundle.getBoolean("showAgreements")
            } else {
                // Falls back to false, the same default as the constructor.
                __showAgreements = false
            }
            return ProfileInfoBottomSheetDialogArgs(__title, __showAgreements)
        }
    }
}
