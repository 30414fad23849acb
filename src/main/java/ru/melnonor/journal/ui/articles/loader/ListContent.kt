/*
 * Sealed contract for a titled article list that the loaders produce.
 */
package ru.melnonor.journal.ui.articles.loader

import ru.melnonor.shared.model.journal.ArticleInfo

sealed interface ListContent {
    val list: List<ArticleInfo>
    val title: String
}
