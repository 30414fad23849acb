/*
 * Packs and unpacks the compilation list given to the list screen, keeping it under the "list" key
 * as a Parcelable array.
 */
package ru.melnonor.showcase.compilation

import android.os.Bundle

import androidx.navigation.NavArgs

import ru.melnonor.shared.model.compilation.Compilation

data class CompilationListFragmentArgs(
    val list: Array<Compilation>
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putParcelableArray("list", list)
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CompilationListFragmentArgs {
            // The class loader is set before reading so that the Parcelable Compilation entries
            // can be recreated from the bundle.
            bundle.setClassLoader(CompilationListFragmentArgs::class.java.classLoader)

            val array = if (bundle.containsKey("list")) {
                // Each entry is cast to Compilation, so other Parcelables throw
                // ClassCastException. A missing key throws IllegalArgumentException, and a null
                // array fails requireNotNull.
                bundle.getParcelableArray("list")?.map { it as Compilation }?.toTypedArray()
            } else
                throw IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue")

            return CompilationListFragmentArgs(
                list = requireNotNull(array) {
                    "Argument \"list\" is marked as non-null but was passed a null value."
                }
            )
        }
    }
}
