/*
 * Builds navigation requests from the article list. One returns to the list itself and carries
 * only popWhenBack; the other opens an article detail with the same four arguments as
 * ArticleDetailDirections. Callers must use the companion factories, since the holder class and
 * both direction types cannot be built directly.
 */
package ru.melnonor.journal

import android.os.Bundle
import androidx.navigation.NavDirections

public class ArticleListDirections private constructor() {
  private data class ToArticleList(
    public val popWhenBack: Boolean = false,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.toArticleList

    /**
     * Only popWhenBack is sent, and it is written even when it keeps its default of false.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("popWhenBack", this.popWhenBack)
        return result
      }
  }

  private data class ToArticleDetail(
    public val title: String? = null,
    public val source: String? = null,
    public val articlePath: String,
    public val popWhenBack: Boolean = false,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.toArticleDetail

    /**
     * Writes the same keys in the same form as ArticleDetailDirections, so both routes give the
     * detail screen matching arguments.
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
    public fun toArticleList(popWhenBack: Boolean = false): NavDirections =
        ToArticleList(popWhenBack)

    public fun toArticleDetail(
      title: String? = null,
      source: String? = null,
      articlePath: String,
      popWhenBack: Boolean = false,
    ): NavDirections = ToArticleDetail(title, source, articlePath, popWhenBack)
  }
}
