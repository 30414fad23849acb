/*
 * Builds the navigation actions the article list can start: a search action with no arguments, a
 * selection action that carries four arguments, and two shared actions that hand their arguments
 * with defaults on to ArticleListDirections. Each call returns a new NavDirections that a nav
 * controller resolves by its action id.
 */
package ru.melnonor.journal.ui.articles

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.melnonor.journal.ArticleListDirections
import ru.melnonor.journal.R

/**
 * The private constructor means no instance is ever made; callers use the companion's functions.
 */
class ArticleListFragmentDirections private constructor() {
  private data class ActionArticleListFragmentToSelectionContentFragment(
    val title: String,
    val imageUri: String?,
    val articleCount: Int,
    val url: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_articleListFragment_to_selectionContentFragment

    /**
     * Builds a new Bundle on each call under the keys title, imageUri, articleCount and url. A
     * null imageUri is stored as a null entry, so the key is still present.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("title", this.title)
      result.putString("imageUri", this.imageUri)
      result.putInt("articleCount", this.articleCount)
      result.putString("url", this.url)
      return result
    }
  }

  companion object {
    fun actionArticleListFragmentToArticleSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_articleListFragment_to_articleSearchFragment)

    fun actionArticleListFragmentToSelectionContentFragment(
      title: String,
      imageUri: String?,
      articleCount: Int,
      url: String
    ): NavDirections = ActionArticleListFragmentToSelectionContentFragment(title, imageUri, articleCount, url)

    fun toArticleList(popWhenBack: Boolean = false): NavDirections =
        ArticleListDirections.toArticleList(popWhenBack)

    /**
     * articlePath has no default and sits after optional parameters, so callers pass it by name,
     * as in toArticleDetail(articlePath = path).
     */
    fun toArticleDetail(
      title: String? = null,
      source: String? = null,
      articlePath: String,
      popWhenBack: Boolean = false
    ): NavDirections = ArticleListDirections.toArticleDetail(title, source, articlePath, popWhenBack)
  }
}
