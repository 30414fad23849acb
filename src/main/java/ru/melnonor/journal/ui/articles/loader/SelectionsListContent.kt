/*
 * Pairs a title with selection articles as one kind of ListContent.
 */
package ru.melnonor.journal.ui.articles.loader

import ru.melnonor.shared.model.journal.SelectionArticleInfo

data class SelectionsListContent(
    override val title: String,
    override val list: List<SelectionArticleInfo>
) : ListContent
