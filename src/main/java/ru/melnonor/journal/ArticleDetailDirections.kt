/*
 * Builds the navigation request that opens an article detail screen. The companion factory wraps
 * the four values in a private NavDirections object, and the navigation controller later reads its
 * action id and argument Bundle from it.
 */
package ru.melnonor.journal

import android.os.Bundle
import androidx.navigation.NavDirections

public class ArticleDetailDirections private constructor() {
  private data class ToArticleDetail(
    public val title: String? = null,
    public val source: String? = null,
    public val articlePath: String,
    public val popWhenBack: Boolean = false,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.toArticleDetail

    /**
     * A null title or source is still written under its key as a null string. The key names here
     * must match the ones the destination reads back.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("source", this.source)
        result.putString("articlePath", this.articlePath)
        result.putBoolean("popWhenBack", this.popWhenBack)
        return result
      }
  }

  public companion object {
    public fun toArticleDetail(
      title: String? = null,
      source: String? = null,
      articlePath: String,
      popWhenBack: Boolean = false,
    ): NavDirections = ToArticleDetail(title, source, articlePath, popWhenBack)
  }
}
