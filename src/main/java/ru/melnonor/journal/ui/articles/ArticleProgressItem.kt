package ru.melnonor.journal.ui.articles

/**
 * Last row while the next page loads.
 */
data class ArticleProgressItem(
    override val type: ArticleItemType = ArticleItemType.PROGRESS
) : ArticleItem()
