/*
 * Builds navigation actions for the selection screen by delegating to ArticleListDirections, so
 * the routes to the article list and article detail are shared with that type and popWhenBack
 * defaults to false.
 */
package ru.melnonor.journal.ui.selections

import androidx.navigation.NavDirections
import ru.melnonor.journal.ArticleListDirections

class SelectionContentFragmentDirections private constructor() {
    companion object {
        fun toArticleList(
            popWhenBack: Boolean = false
        ): NavDirections = ArticleListDirections.toArticleList(popWhenBack)

        fun toArticleDetail(
            title: String? = null,
            source: String? = null,
            articlePath: String,
            popWhenBack: Boolean = false
        ): NavDirections = ArticleListDirections.toArticleDetail(title, source, articlePath, popWhenBack)
    }
}
