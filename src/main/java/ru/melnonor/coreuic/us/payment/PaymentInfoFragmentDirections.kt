/*
 * Builds the navigation actions that leave the payment info screen as NavDirections objects. Each
 * private data class pairs an action id from R with a Bundle of its arguments, and the companion
 * functions are the only way for callers to create them. The Bundle is built fresh on each
 * getArguments call, and its keys must match the argument names that the destination screens read.
 * toPaymentResult builds nothing itself and delegates to PaymentDirections.
 */
package ru.melnonor.coreuic.us.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.melnonor.coreuic.PaymentDirections
import ru.melnonor.coreuic.R
import ru.melnonor.shared.model.payment.PaymentItemType

/**
 * The private constructor leaves the class with no instances, so every action comes from the
 * companion functions.
 */
class PaymentInfoFragmentDirections private constructor() {
  private data class ActionPaymentInfoFragmentToProfileInfo(
    val title: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_paymentInfoFragment_to_profile_info

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionPaymentInfoFragmentToPromocode(
    val title: String,
    val itemId: Int,
    val itemType: PaymentItemType,
    val promocode: String? = null,
    val itemTitle: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_paymentInfoFragment_to_promocode

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putInt("itemId", this.itemId)
        // Enums are Serializable, so an enum PaymentItemType takes the second branch unless it
        // also implements Parcelable. A type that is neither throws, but only when getArguments is
        // called, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(PaymentItemType::class.java)) {
          result.putParcelable("itemType", this.itemType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentItemType::class.java)) {
          result.putSerializable("itemType", this.itemType as Serializable)
        } else {
          throw UnsupportedOperationException(PaymentItemType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null promocode is still written, so the "promocode" key is present with a null value
        // rather than missing.
        result.putString("promocode", this.promocode)
        result.putString("itemTitle", this.itemTitle)
        return result
      }
  }

  private data class ActionPaymentInfoFragmentToPaymentFragment(
    val url: String,
    val `order`: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_paymentInfoFragment_to_paymentFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("order", this.order)
        return result
      }
  }

  companion object {
    fun actionPaymentInfoFragmentToProfileInfo(title: String): NavDirections =
        ActionPaymentInfoFragmentToProfileInfo(title)

    fun actionPaymentInfoFragmentToPromocode(
      title: String,
      itemId: Int,
      itemType: PaymentItemType,
      promocode: String? = null,
      itemTitle: String
    ): NavDirections = ActionPaymentInfoFragmentToPromocode(title, itemId, itemType, promocode,
        itemTitle)

    fun actionPaymentInfoFragmentToPaymentFragment(url: String, `order`: String): NavDirections =
        ActionPaymentInfoFragmentToPaymentFragment(url, `order`)

    /**
     * successTitle has a default but successSubtitle after it does not, so a caller who skips
     * successTitle must pass the later arguments by name.
     */
    fun toPaymentResult(
      title: String,
      successTitle: String? = null,
      successSubtitle: String?,
      primaryButtonTitle: String,
      secondaryButtonTitle: String,
      isSuccess: Boolean
    ): NavDirections = PaymentDirections.toPaymentResult(title, successTitle, successSubtitle,
        primaryButtonTitle, secondaryButtonTitle, isSuccess)
  }
}
