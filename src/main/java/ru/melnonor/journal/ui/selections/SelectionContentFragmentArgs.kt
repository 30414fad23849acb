/*
 * Holds the four navigation arguments of the selection screen and converts them to and from a
 * Bundle under the keys title, imageUri, articleCount and url. fromBundle reads the keys in that
 * order and throws IllegalArgumentException at the first key that is missing. It also throws when
 * title or url is present but null. imageUri may be null, but its key must still be present.
 * toBundle writes all four keys, so its output reads back through fromBundle.
 */
package ru.melnonor.journal.ui.selections

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelectionContentFragmentArgs(
    val title: String,
    val imageUri: String?,
    val articleCount: Int,
    val url: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("imageUri", this.imageUri)
        result.putInt("articleCount", this.articleCount)
        result.putString("url", this.url)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectionContentFragmentArgs {
            bundle.classLoader = SelectionContentFragmentArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __imageUri : String?
            if (bundle.containsKey("imageUri")) {
                // A null value is accepted here, unlike title and url, because the imageUri
                // property is nullable.
                __imageUri = bundle.getString("imageUri")
            } else {
                throw IllegalArgumentException("Required argument \"imageUri\" is missing and does not have an android:defaultValue")
            }
            val __articleCount : Int
            if (bundle.containsKey("articleCount")) {
                // getInt returns 0 for an absent key, so containsKey is checked first; otherwise a
                // missing count would silently become 0.
                __articleCount = bundle.getInt("articleCount")
            } else {
                throw IllegalArgumentException("Required argument \"articleCount\" is missing and does not have an android:defaultValue")
            }
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            return SelectionContentFragmentArgs(
                title = __title,
                imageUri = __imageUri,
                articleCount = __articleCount,
                url = __url
            )
        }
    }
}
