/*
 * Carries a result screen's arguments through navigation in a Bundle and rebuilds them from one.
 * toBundle writes each property under a key matching its name, and fromBundle reads the same keys
 * back, so the two must stay in step: renaming a key in only one makes fromBundle throw. Title,
 * both button titles and isSuccess are required, while the two success texts may be null.
 */
package ru.melnonor.coreuic.us.payment

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResultFragmentArgs(
    val title: String,
    val successTitle: String? = null,
    val successSubtitle: String? = null,
    val primaryButtonTitle: String,
    val secondaryButtonTitle: String,
    val isSuccess: Boolean
) : NavArgs {
    /**
     * The optional success texts are written even when null, so their keys exist with a null
     * value, and fromBundle reads them back as null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("successTitle", this.successTitle)
        result.putString("successSubtitle", this.successSubtitle)
        result.putString("primaryButtonTitle", this.primaryButtonTitle)
        result.putString("secondaryButtonTitle", this.secondaryButtonTitle)
        result.putBoolean("isSuccess", this.isSuccess)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResultFragmentArgs {
            // The class loader is set before any value is read from the Bundle.
            bundle.classLoader = ResultFragmentArgs::class.java.classLoader
            // Required keys are checked in a fixed order (title, primaryButtonTitle,
            // secondaryButtonTitle, isSuccess), so when several are missing only the first is
            // named in the exception.
            if (bundle.containsKey("title")) {
                val title = bundle.getString("title")
                    ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                // An absent optional key and a key stored with null both give null here, without
                // an exception.
                val successTitle = if (bundle.containsKey("successTitle")) {
                    bundle.getString("successTitle")
                } else null
                val successSubtitle = if (bundle.containsKey("successSubtitle")) {
                    bundle.getString("successSubtitle")
                } else null
                if (bundle.containsKey("primaryButtonTitle")) {
                    val primaryButtonTitle = bundle.getString("primaryButtonTitle")
                        ?: throw IllegalArgumentException("Argument \"primaryButtonTitle\" is marked as non-null but was passed a null value.")
                    if (bundle.containsKey("secondaryButtonTitle")) {
                        val secondaryButtonTitle = bundle.getString("secondaryButtonTitle")
                            ?: throw IllegalArgumentException("Argument \"secondaryButtonTitle\" is marked as non-null but was passed a null value.")
                        if (bundle.containsKey("isSuccess")) {
                            // getBoolean returns false for an absent key, so the presence check
                            // above is what stops a missing isSuccess from passing as false.
                            val isSuccess = bundle.getBoolean("isSuccess")
                            return ResultFragmentArgs(title, successTitle, successSubtitle, primaryButtonTitle, secondaryButtonTitle,
                                isSuccess)
                        } else {
                            throw IllegalArgumentException("Required argument \"isSuccess\" is missing and does not have an android:defaultValue")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"secondaryButtonTitle\" is missing and does not have an android:defaultValue")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"primaryButtonTitle\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
