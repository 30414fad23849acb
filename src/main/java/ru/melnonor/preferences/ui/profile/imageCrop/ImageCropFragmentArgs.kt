/*
 * Carries the crop screen's one required argument, a Uri under the key "imageUri"; fromBundle
 * throws IllegalArgumentException when that entry is missing or null.
 */
package ru.melnonor.preferences.ui.profile.imageCrop

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavArgs

data class ImageCropFragmentArgs(
    val imageUri: Uri
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): ImageCropFragmentArgs {
            // Set first, so the Uri is unparcelled with this class's class loader.
            bundle.classLoader = ImageCropFragmentArgs::class.java.classLoader
            val __imageUri = bundle.getParcelable<Uri>("imageUri")
                ?: throw IllegalArgumentException("Required argument \"imageUri\" is missing or null")
            return ImageCropFragmentArgs(__imageUri)
        }
    }
}
