/*
 * Carries the one required podcast slug between navigation destinations. toBundle stores it under
 * the "slug" key. fromBundle reads it back and throws IllegalArgumentException when that key is
 * absent or maps to null, so a built instance always holds a non-null slug.
 */
package ru.melnonor.showcase.podcast

import android.os.Bundle
import androidx.navigation.NavArgs

data class PodcastDetailFragmentArgs(
    val slug: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("slug", this.slug)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PodcastDetailFragmentArgs {
            bundle.classLoader = PodcastDetailFragmentArgs::class.java.classLoader
            val __slug : String?
            if (bundle.containsKey("slug")) {
                __slug = bundle.getString("slug")
                // A key that is present but maps to null fails too, not only a missing key.
                if (__slug == null) {
                    throw IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"slug\" is missing and does not have an android:defaultValue")
            }
            return PodcastDetailFragmentArgs(__slug)
        }
    }
}
