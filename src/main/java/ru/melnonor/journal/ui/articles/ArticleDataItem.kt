/*
 * Wraps one article summary as a list row of the regular article kind.
 */
package ru.melnonor.journal.ui.articles

import ru.melnonor.shared.model.journal.ArticleBriefInfo

data class ArticleDataItem(
    override val type: ArticleItemType = ArticleItemType.ARTICLE_DATA_ITEM,
    val data: ArticleBriefInfo
): ArticleItem()
