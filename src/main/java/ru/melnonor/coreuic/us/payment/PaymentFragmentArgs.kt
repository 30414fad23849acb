/*
 * Converts the two string arguments of a navigation destination to and from a Bundle: toBundle
 * writes each under its property name and fromBundle reads the same keys back. The two methods
 * share no key constants, so the literal key strings in both must stay identical.
 */
package ru.melnonor.coreuic.us.payment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavArgs

data class PaymentFragmentArgs(
    val url: String,
    val order: String
): NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("url", this@PaymentFragmentArgs.url)
            putString("order", this@PaymentFragmentArgs.order)
        }
    }

    companion object {
        @SuppressLint("BundleDeserializationCast")
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentFragmentArgs {
            // The class loader is set before any value is read, so anything unparcelled from this
            // bundle resolves through the loader that loaded this class.
            bundle.classLoader = PaymentFragmentArgs::class.java.classLoader
            val __url: String
            // A key that is missing and a key whose stored value is null both throw
            // IllegalArgumentException, so neither property can come back null.
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                    ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __order: String
            if (bundle.containsKey("order")) {
                __order = bundle.getString("order")
                    ?: throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
            }
            return PaymentFragmentArgs(__url, __order)
        }
    }
}
