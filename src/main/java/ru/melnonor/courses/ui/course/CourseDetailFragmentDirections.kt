/*
 * Builds the navigation actions that leave the course detail screen. One is a plain action to the
 * start-invest destination. The other two go to the payment and promocode destinations, and their
 * arguments are packed into a Bundle under fixed keys. The argument holders are private data
 * classes created only by the companion factories, so callers handle them only as NavDirections
 * and two holders with equal arguments compare equal.
 */
package ru.melnonor.courses.ui.course

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.melnonor.courses.R
import ru.melnonor.shared.model.payment.CheckPromocodeData
import ru.melnonor.shared.model.payment.PaymentItemType

/**
 * Actions of the course detail screen; the bundle keys are the argument names of the payment and
 * promocode destinations.
 */
class CourseDetailFragmentDirections private constructor() {
    private data class ActionCourseDetailFragmentToPayment(
        val paymentInfoTitle: String,
        val itemTitle: String?,
        val successTitle: String,
        val priceTotal: Int,
        val itemId: Int,
        val paymentItemType: PaymentItemType,
        val paymentItemPromocode: CheckPromocodeData?,
        val successButtonTitle: String,
        val errorPrimaryButtonTitle: String,
        val errorSecondaryButtonTitle: String,
        val paymentSuccessSubtitleResId: Int,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_courseDetailFragment_to_payment

        /**
         * The bundle keys differ from the property names, for example paymentInfoTitle is stored
         * as "title" and priceTotal as "price". The receiving side sees only the keys.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            putString("title", paymentInfoTitle)
            // itemTitle may be null, and putString then stores null under "subjectTitle".
            putString("subjectTitle", itemTitle)
            putString("paymentSuccessTitle", successTitle)
            // With the factory default, this holds -1.
            putInt("paymentSuccessSubtitleResId", paymentSuccessSubtitleResId)
            putInt("price", priceTotal)
            putInt("itemId", itemId)
            putSerializable("itemType", paymentItemType)
            // PaymentItemType and the optional promocode data go in as Serializable values, and a
            // null promocode is stored as null.
            putSerializable("checkPromocodeData", paymentItemPromocode)
            putString("paymentResultSuccessPrimaryButtonTitle", successButtonTitle)
            putString("paymentResultErrorPrimaryButtonTitle", errorPrimaryButtonTitle)
            putString("paymentResultErrorSecondaryButtonTitle", errorSecondaryButtonTitle)
        }
    }

    private data class ActionCourseDetailFragmentToPromocode(
        val pageTitle: String,
        val courseId: Int,
        val promocodeType: PaymentItemType,
        val promocodeCourseTitle: String,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_courseDetailFragment_to_promocode

        override fun getArguments(): Bundle = Bundle().apply {
            putString("title", pageTitle)
            // The course id goes under the same "itemId" and "itemType" keys that the payment
            // action uses.
            putInt("itemId", courseId)
            putSerializable("itemType", promocodeType)
            putString("itemTitle", promocodeCourseTitle)
        }
    }

    companion object {
        /**
         * Carries no arguments, only the action id.
         */
        fun actionCourseDetailFragmentToStartInvest(): NavDirections =
            ActionOnlyNavDirections(R.id.action_courseDetailFragment_to_start_invest)

        /**
         * paymentSuccessSubtitleResId -1 means the success screen shows no subtitle.
         */
        fun actionCourseDetailFragmentToPayment(
            paymentInfoTitle: String,
            itemTitle: String?,
            successTitle: String,
            priceTotal: Int,
            itemId: Int,
            paymentItemType: PaymentItemType,
            paymentItemPromocode: CheckPromocodeData?,
            successButtonTitle: String,
            errorPrimaryButtonTitle: String,
            errorSecondaryButtonTitle: String,
            paymentSuccessSubtitleResId: Int = -1,
        ): NavDirections = ActionCourseDetailFragmentToPayment(
            paymentInfoTitle, itemTitle, successTitle, priceTotal, itemId, paymentItemType,
            paymentItemPromocode, successButtonTitle, errorPrimaryButtonTitle, errorSecondaryButtonTitle,
            paymentSuccessSubtitleResId,
        )

        /**
         * This factory has no defaults, so every argument must be given.
         */
        fun actionCourseDetailFragmentToPromocode(
            pageTitle: String,
            courseId: Int,
            promocodeType: PaymentItemType,
            promocodeCourseTitle: String,
        ): NavDirections = ActionCourseDetailFragmentToPromocode(pageTitle, courseId, promocodeType, promocodeCourseTitle)
    }
}
