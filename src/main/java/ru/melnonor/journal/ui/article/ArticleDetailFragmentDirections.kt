/*
 * Exposes the navigation action to the article detail screen by forwarding all four arguments to
 * ArticleDetailDirections.toArticleDetail. The private constructor leaves the companion call as
 * the only entry point.
 */
package ru.melnonor.journal.ui.article

import androidx.navigation.NavDirections

import ru.melnonor.journal.ArticleDetailDirections

class ArticleDetailFragmentDirections private constructor() {
  companion object {
    fun toArticleDetail(
      title: String? = null,
      source: String? = null,
      articlePath: String,
      popWhenBack: Boolean = false
    ): NavDirections =
			ArticleDetailDirections.toArticleDetail(title, source, articlePath, popWhenBack)
  }
}
