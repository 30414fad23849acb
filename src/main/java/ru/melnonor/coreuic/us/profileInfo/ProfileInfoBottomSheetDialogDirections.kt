/*
 * Gives this dialog a toResult action that hands all six arguments, unchanged, to
 * WebinarDetailDirections.toResult.
 */
package ru.melnonor.coreuic.us.profileInfo

import androidx.navigation.NavDirections
import ru.melnonor.webinar.WebinarDetailDirections

/**
 * The private constructor means no instance is made, so callers use only the companion.
 */
class ProfileInfoBottomSheetDialogDirections private constructor() {
    companion object {
        /**
         * Returns the NavDirections built by WebinarDetailDirections, as it is.
         */
        fun toResult(title: String, successTitle: String, successSubtitle: String, primaryButtonTitle: String, secondaryButtonTitle: String, isSuccess: Boolean): NavDirections = WebinarDetailDirections.Companion.toResult(title, successTitle, successSubtitle, primaryButtonTitle, secondaryButtonTitle, isSuccess)
    }
}
