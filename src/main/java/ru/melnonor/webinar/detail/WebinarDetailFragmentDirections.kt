/*
 * Builds the navigation actions that leave the webinar detail screen. Each public factory in the
 * companion object wraps its arguments in a private data class that implements NavDirections. That
 * class reports a fixed action id and copies its fields into a new Bundle under fixed string keys
 * whenever getArguments is called. The key names must match the argument names the destination
 * screens read. Because the holders are data classes, two actions built with equal arguments
 * compare equal.
 */
package ru.melnonor.webinar.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.melnonor.shared.model.payment.CheckPromocodeData
import ru.melnonor.shared.model.payment.PaymentItemType
import ru.melnonor.webinar.R
import ru.melnonor.webinar.WebinarDetailDirections

/**
 * The private constructor means no instance is ever made, so callers reach the actions only
 * through the companion object.
 */
class WebinarDetailFragmentDirections private constructor() {
    /**
     * Holds the eleven arguments for the payment route; nothing is checked at construction, so a
     * bad argument type surfaces only when getArguments runs.
     */
    private data class ActionWebinarDetailFragmentToPayment(
        val title: String,
        val subjectTitle: String?,
        val paymentSuccessTitle: String,
        val paymentSuccessSubtitleResId: Int,
        val price: Int,
        val itemId: Int,
        val itemType: PaymentItemType,
        val checkPromocodeData: CheckPromocodeData?,
        val paymentResultSuccessPrimaryButtonTitle: String,
        val paymentResultErrorPrimaryButtonTitle: String,
        val paymentResultErrorSecondaryButtonTitle: String,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_webinarDetailFragment_to_payment

        /**
         * A fresh Bundle is built on every call. A null subjectTitle is still written, so the key
         * exists with a null value rather than being absent.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("subjectTitle", this.subjectTitle)
                result.putString("paymentSuccessTitle", this.paymentSuccessTitle)
                result.putInt("paymentSuccessSubtitleResId", this.paymentSuccessSubtitleResId)
                result.putInt("price", this.price)
                result.putInt("itemId", this.itemId)
                // The check inspects the declared class, not the runtime value, so every call
                // takes the same branch. Parcelable wins if the type implements both interfaces. A
                // Java or Kotlin enum is Serializable, so an enum type takes the second branch.
                if (Parcelable::class.java.isAssignableFrom(PaymentItemType::class.java)) {
                    result.putParcelable("itemType", this.itemType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentItemType::class.java)) {
                    result.putSerializable("itemType", this.itemType as Serializable)
                } else {
                    // Reached only if PaymentItemType is neither Parcelable nor Serializable; the
                    // exception is thrown at navigation time, when the Bundle is requested.
                    throw UnsupportedOperationException(PaymentItemType::class.java.name + " must implement " + "Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(CheckPromocodeData::class.java)) {
                    // The cast is to a nullable type, so a null checkPromocodeData is stored as a
                    // null entry instead of failing the cast. The branch is still chosen by the
                    // class alone.
                    result.putParcelable("checkPromocodeData", this.checkPromocodeData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CheckPromocodeData::class.java)) {
                    result.putSerializable("checkPromocodeData", this.checkPromocodeData as Serializable?)
                } else {
                    throw UnsupportedOperationException(CheckPromocodeData::class.java.name + " must implement " + "Parcelable or Serializable or must be an Enum.")
                }
                // The three result-screen button titles are copied last; their order in the Bundle
                // has no effect, only the keys matter.
                result.putString("paymentResultSuccessPrimaryButtonTitle",
                    this.paymentResultSuccessPrimaryButtonTitle)
                result.putString("paymentResultErrorPrimaryButtonTitle",
                    this.paymentResultErrorPrimaryButtonTitle)
                result.putString("paymentResultErrorSecondaryButtonTitle",
                    this.paymentResultErrorSecondaryButtonTitle)
                return result
            }
    }

    /**
     * Holds the arguments for the promocode route; itemType is written with the same
     * Parcelable-then-Serializable rule as the payment route.
     */
    private data class ActionWebinarDetailFragmentToPromocode(
        val title: String,
        val itemId: Int,
        val itemType: PaymentItemType,
        val itemTitle: String,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_webinarDetailFragment_to_promocode

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("title", this.title)
                result.putInt("itemId", this.itemId)
                // Same class-based choice as in the payment route, so a type change affects both
                // routes alike.
                if (Parcelable::class.java.isAssignableFrom(PaymentItemType::class.java)) {
                    result.putParcelable("itemType", this.itemType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentItemType::class.java)) {
                    result.putSerializable("itemType", this.itemType as Serializable)
                } else {
                    throw UnsupportedOperationException(PaymentItemType::class.java.name + " must implement " + "Parcelable or Serializable or must be an Enum.")
                }
                result.putString("itemTitle", this.itemTitle)
                return result
            }
    }

    /**
     * Holds the profile-info route arguments; both fields are a String and a Boolean, so no type
     * check is needed.
     */
    private data class ActionWebinarDetailFragmentToProfileInfo(
        val title: String,
        val showAgreements: Boolean,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_webinarDetailFragment_to_profile_info

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("title", this.title)
                result.putBoolean("showAgreements", this.showAgreements)
                return result
            }
    }

    /**
     * Factories return the NavDirections interface, so callers never depend on the private holder
     * classes.
     */
    companion object {
        /**
         * Forwards every argument unchanged to WebinarDetailDirections, so the action id and
         * Bundle keys for this route are defined there, not in this class.
         */
        public fun toResult(
            title: String,
            successTitle: String,
            successSubtitle: String,
            primaryButtonTitle: String,
            secondaryButtonTitle: String,
            isSuccess: Boolean,
        ): NavDirections =
            WebinarDetailDirections.toResult(title = title,
                successTitle = successTitle,
                successSubtitle = successSubtitle,
                primaryButtonTitle = primaryButtonTitle,
                secondaryButtonTitle = secondaryButtonTitle,
                isSuccess = isSuccess)

        /**
         * Passes each parameter by name into the payment holder; adding an argument means changing
         * the holder, its Bundle keys and this factory together.
         */
        public fun actionWebinarDetailFragmentToPayment(
            title: String,
            subjectTitle: String?,
            paymentSuccessTitle: String,
            paymentSuccessSubtitleResId: Int,
            price: Int,
            itemId: Int,
            itemType: PaymentItemType,
            checkPromocodeData: CheckPromocodeData?,
            paymentResultSuccessPrimaryButtonTitle: String,
            paymentResultErrorPrimaryButtonTitle: String,
            paymentResultErrorSecondaryButtonTitle: String,
        ): NavDirections =
            ActionWebinarDetailFragmentToPayment(title = title,
                subjectTitle = subjectTitle,
                paymentSuccessTitle = paymentSuccessTitle,
                paymentSuccessSubtitleResId = paymentSuccessSubtitleResId,
                price = price,
                itemId = itemId,
                itemType = itemType,
                checkPromocodeData = checkPromocodeData,
                paymentResultSuccessPrimaryButtonTitle = paymentResultSuccessPrimaryButtonTitle,
                paymentResultErrorPrimaryButtonTitle = paymentResultErrorPrimaryButtonTitle,
                paymentResultErrorSecondaryButtonTitle = paymentResultErrorSecondaryButtonTitle)

        /**
         * Builds the promocode action; itemTitle is stored under its own key, separate from title.
         */
        public fun actionWebinarDetailFragmentToPromocode(
            title: String,
            itemId: Int,
            itemType: PaymentItemType,
            itemTitle: String,
        ): NavDirections = ActionWebinarDetailFragmentToPromocode(title = title,
            itemId = itemId,
            itemType = itemType,
            itemTitle = itemTitle)

        /**
         * Builds the profile-info action; showAgreements is passed through as a plain Boolean.
         */
        public fun actionWebinarDetailFragmentToProfileInfo(
            title: String,
            showAgreements: Boolean,
        ): NavDirections = ActionWebinarDetailFragmentToProfileInfo(title = title,
            showAgreements = showAgreements)
    }
}
