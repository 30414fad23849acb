package ru.melnonor.journal.ui.articles

/**
 * First row of a selection: its image, title and the article count already put in words.
 */
data class SelectionContentHeaderItem(
    val imageUriValue: String?,
    val titleValue: String,
    val articleCountValue: String,
    override val type: ArticleItemType = ArticleItemType.SELECTION_CONTENT_HEADER
) : ArticleItem()
