/*
 * Builds the navigation directions used by the profile screen. Actions without parameters are
 * ActionOnlyNavDirections that carry only an action id. The crop action also carries the image Uri
 * in an argument bundle. The constructor is private and the crop type is private too, so callers
 * only see NavDirections returned by the companion factories.
 */
package ru.melnonor.preferences.ui.profile

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.melnonor.preferences.R

class ProfileFragmentDirections private constructor() {
    /**
     * As a data class, two crop directions with equal Uris compare equal.
     */
    private data class ActionProfileFragmentToImageCropFragment(
        val imageUri: Uri
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_profileFragment_to_imageCropFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // Uri implements Parcelable, so this first branch is the one taken. The checks run
                // at runtime, so the Serializable and exception branches only act as fallbacks.
                // The key "imageUri" must match the argument name the crop destination reads.
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                    result.putParcelable("imageUri", this.imageUri as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    result.putSerializable("imageUri", this.imageUri as Serializable)
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Each of these builds a fresh directions object with no arguments, so the destinations
         * receive an empty argument set.
         */
        public fun actionProfileFragmentToAboutFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_profileFragment_to_aboutFragment)

        public fun actionProfileFragmentToProfileEditFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_profileFragment_to_profileEditFragment)

        public fun actionProfileFragmentToStartInvest(): NavDirections =
                ActionOnlyNavDirections(R.id.action_profileFragment_to_start_invest)

        public fun actionProfileFragmentToPurchaseListFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_profileFragment_to_purchaseListFragment)

        public fun actionProfileFragmentToFeedbackBottomSheetDialog(): NavDirections =
                ActionOnlyNavDirections(R.id.action_profileFragment_to_feedbackBottomSheetDialog)

        public fun actionProfileFragmentToImageCropFragment(imageUri: Uri): NavDirections =
                ActionProfileFragmentToImageCropFragment(imageUri)
    }
}
