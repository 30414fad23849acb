/*
 * Lists the navigation actions available from the promocode sheet. toResult passes all its
 * arguments unchanged to WebinarDetailDirections.toResult, so both screens share one definition of
 * the result action.
 */
package ru.melnonor.coreuic.us.payment

import androidx.navigation.NavDirections
import ru.melnonor.webinar.WebinarDetailDirections

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class PromocodeBottomSheetDialogDirections private constructor() {
  companion object {
    fun toResult(
      title: String,
      successTitle: String,
      successSubtitle: String,
      primaryButtonTitle: String,
      secondaryButtonTitle: String,
      isSuccess: Boolean
    ): NavDirections = WebinarDetailDirections.toResult(title, successTitle,
        successSubtitle, primaryButtonTitle, secondaryButtonTitle, isSuccess)
  }
}
