/*
 * Builds navigation directions for the action leading to the payment result screen. The private
 * constructor and the private ToPaymentResult class mean callers obtain directions only through
 * the companion's toPaymentResult. That factory packs the screen texts and the success flag into
 * an argument bundle.
 */
package ru.melnonor.coreuic

import android.os.Bundle
import androidx.navigation.NavDirections

class PaymentDirections private constructor() {
    /**
     * Being a data class gives value equality, so two directions built with the same arguments
     * compare equal.
     */
    private data class ToPaymentResult(
        val title: String,
        val successTitle: String? = null,
        val successSubtitle: String?,
        val primaryButtonTitle: String,
        val secondaryButtonTitle: String,
        val isSuccess: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toPaymentResult

        /**
         * Each key repeats its property name exactly, and the receiving screen must read the same
         * keys. A null successTitle or successSubtitle is stored as a null string.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("successTitle", this.successTitle)
            result.putString("successSubtitle", this.successSubtitle)
            result.putString("primaryButtonTitle", this.primaryButtonTitle)
            result.putString("secondaryButtonTitle", this.secondaryButtonTitle)
            result.putBoolean("isSuccess", this.isSuccess)
            return result
        }
    }

    companion object {
        /**
         * successSubtitle has no default and must always be passed, even as null. Only
         * successTitle can be omitted.
         */
        fun toPaymentResult(
            title: String,
            successTitle: String? = null,
            successSubtitle: String?,
            primaryButtonTitle: String,
            secondaryButtonTitle: String,
            isSuccess: Boolean
        ): NavDirections = ToPaymentResult(
            title,
            successTitle,
            successSubtitle,
            primaryButtonTitle,
            secondaryButtonTitle,
            isSuccess
        )
    }
}
