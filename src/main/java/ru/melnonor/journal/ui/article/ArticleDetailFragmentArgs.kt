/*
 * Carries the article screen's navigation arguments to and from a Bundle under fixed string keys.
 * toBundle writes every field, including null strings. fromBundle reads them back, applies
 * defaults for the optional keys and rejects a missing articlePath.
 */
package ru.melnonor.journal.ui.article

import android.os.Bundle

import androidx.navigation.NavArgs

data class ArticleDetailFragmentArgs(
  val title: String? = null,
  val source: String? = null,
  val articlePath: String,
  val popWhenBack: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("source", this.source)
    result.putString("articlePath", this.articlePath)
    result.putBoolean("popWhenBack", this.popWhenBack)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ArticleDetailFragmentArgs {
      // The class loader is set before any value is read.
      bundle.classLoader = ArticleDetailFragmentArgs::class.java.classLoader
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        __title = null
      }
      val __source : String?
      if (bundle.containsKey("source")) {
        __source = bundle.getString("source")
      } else {
        __source = null
      }
      val __articlePath : String?
      if (bundle.containsKey("articlePath")) {
        __articlePath = bundle.getString("articlePath")
        if (__articlePath == null) {
          throw IllegalArgumentException("Argument \"articlePath\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"articlePath\" is missing and does not have an android:defaultValue")
      }
      val __popWhenBack : Boolean
      // A missing popWhenBack falls back to false, which matches the constructor default.
      if (bundle.containsKey("popWhenBack")) {
        __popWhenBack = bundle.getBoolean("popWhenBack")
      } else {
        __popWhenBack = false
      }
      return ArticleDetailFragmentArgs(__title, __source, __articlePath, __popWhenBack)
    }
  }
}
