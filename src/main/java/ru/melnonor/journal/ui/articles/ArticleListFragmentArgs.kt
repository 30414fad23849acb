/*
 * Holds the single popWhenBack navigation argument for the article list and converts it to and
 * from a Bundle under the key "popWhenBack".
 */
package ru.melnonor.journal.ui.articles

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ArticleListFragmentArgs(
    val popWhenBack: Boolean = false,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key comes from the property name, so it matches the literal "popWhenBack" that
        // fromBundle reads.
        result.putBoolean(ArticleListFragmentArgs::popWhenBack.name, this.popWhenBack)
        return result
    }

    companion object {
        @Suppress("RESTRICTED_API")
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArticleListFragmentArgs {
            bundle.setClassLoader(ArticleListFragmentArgs::class.java.classLoader)
            val __popWhenBack : Boolean
            // A missing key gives false, the same as the constructor default, so a Bundle without
            // the key yields the default args.
            if (bundle.containsKey("popWhenBack")) {
                __popWhenBack = bundle.getBoolean("popWhenBack")
            } else {
                __popWhenBack = false
            }
            return ArticleListFragmentArgs(__popWhenBack)
        }
    }
}
