/*
 * Wraps one selection as a list row, tagged with the selection row type by default.
 */
package ru.melnonor.journal.ui.articles

import ru.melnonor.shared.model.journal.SelectionArticleInfo

data class ArticleSelectionDataItem(
    override val type: ArticleItemType = ArticleItemType.ARTICLE_SELECTION_DATA_ITEM,
    val data: SelectionArticleInfo
) : ArticleItem()
