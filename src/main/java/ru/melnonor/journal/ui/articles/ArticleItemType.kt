/*
 * Row kinds the adapter maps to layouts; headers fall back to the progress layout.
 */
package ru.melnonor.journal.ui.articles

enum class ArticleItemType{
    ARTICLE_DATA_ITEM,
    ARTICLE_SELECTION_DATA_ITEM,
    PROGRESS,
    SELECTION_CONTENT_HEADER
}
