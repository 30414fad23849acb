/*
 * Pairs a title with article briefs as one kind of ListContent.
 */
package ru.melnonor.journal.ui.articles.loader

import ru.melnonor.shared.model.journal.ArticleBriefInfo

data class ArticlesListContent(
    override val title: String,
    override val list: List<ArticleBriefInfo>
) : ListContent
