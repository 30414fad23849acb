/*
 * Carries the download dialog's single required link argument, turning it into a Bundle with
 * toBundle and back with fromBundle, both under the key "link".
 */
package ru.melnonor.home.ui.update

import android.os.Bundle
import androidx.navigation.NavArgs

data class DownloadFileBottomSheetDialogArgs(
    public val `link`: String
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("link", this.`link`)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): DownloadFileBottomSheetDialogArgs {
            bundle.classLoader = DownloadFileBottomSheetDialogArgs::class.java.classLoader
            // fromBundle throws IllegalArgumentException when the key is absent or holds null,
            // since link is non-null and has no default.
            val __link : String?
            if (bundle.containsKey("link")) {
                __link = bundle.getString("link")
                if (__link == null) {
                    throw IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue")
            }
            return DownloadFileBottomSheetDialogArgs(__link)
        }
    }
}
