/*
 * Wraps one article brief, which may be null, so it can sit in a showcase list.
 */
package ru.melnonor.showcase.article

import ru.melnonor.shared.model.journal.ArticleBriefInfo
import ru.melnonor.showcase.recycler.ShowcaseRecyclerViewItem

class ArticleItem(
    val article: ArticleBriefInfo?
) : ShowcaseRecyclerViewItem
