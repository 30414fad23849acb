/*
 * Gives the search screen its own entry points that build the same navigation actions as
 * ArticleListDirections. The private constructor means it is used only through these companion
 * functions.
 */
package ru.melnonor.journal.ui.search

import androidx.navigation.NavDirections
import ru.melnonor.journal.ArticleListDirections

class ArticleSearchFragmentDirections private constructor() {
  companion object {
    fun toArticleDetail(
      title: String? = null,
      source: String? = null,
      articlePath: String,
      popWhenBack: Boolean = false
    ): NavDirections = ArticleListDirections.toArticleDetail(title, source, articlePath, popWhenBack)

    fun toArticleList(popWhenBack: Boolean = false): NavDirections =
        ArticleListDirections.toArticleList(popWhenBack)
  }
}
