/*
 * Exposes one navigation action that passes every argument unchanged to
 * PaymentDirections.toPaymentResult; the private constructor leaves the companion object as the
 * only way in.
 */
package ru.melnonor.coreuic.us.payment

import androidx.navigation.NavDirections
import ru.melnonor.coreuic.PaymentDirections

class PaymentFragmentDirections private constructor() {
    companion object {
        /**
         * Only successTitle has a default, null; every caller must pass the other five parameters.
         */
        fun toPaymentResult(
            title: String,
            successTitle: String? = null,
            successSubtitle: String?,
            primaryButtonTitle: String,
            secondaryButtonTitle: String,
            isSuccess: Boolean
        ): NavDirections = PaymentDirections.toPaymentResult(
            title = title,
            successTitle = successTitle,
            successSubtitle = successSubtitle,
            primaryButtonTitle = primaryButtonTitle,
            secondaryButtonTitle = secondaryButtonTitle,
            isSuccess = isSuccess
        )
    }

}
