/*
 * Carries the single instrumentName navigation argument for the open-account bottom sheet, writing
 * it into a Bundle with toBundle and reading it back with fromBundle under the same key.
 */
package ru.melnonor.showcase.minicourse

import android.os.Bundle
import androidx.navigation.NavArgs

data class InstrumentOpenAccountBottomSheetDialogArgs(
    val instrumentName: String,
) : NavArgs {

    fun toBundle(): Bundle =
        Bundle().apply {
            putString("instrumentName", instrumentName)
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InstrumentOpenAccountBottomSheetDialogArgs {
            bundle.classLoader = InstrumentOpenAccountBottomSheetDialogArgs::class.java.classLoader

            // A missing key and a key present with a null value both throw
            // IllegalArgumentException, so fromBundle only returns an instance holding a non-null
            // name.
            if (bundle.containsKey("instrumentName")) {
                val instrumentName: String? = bundle.getString("instrumentName")
                if (instrumentName == null) {
                    throw IllegalArgumentException("Argument \"instrumentName\" is marked as non-null but was passed a null value.")
                } else {
                    return InstrumentOpenAccountBottomSheetDialogArgs(instrumentName)
                }
            } else {
                throw IllegalArgumentException("Required argument \"instrumentName\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
