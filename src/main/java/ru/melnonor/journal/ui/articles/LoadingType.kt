package ru.melnonor.journal.ui.articles

/**
 * Which skeleton the list shows while a tab's first page loads.
 */
enum class LoadingType {
    /**
     * Used by the selections tab. The other two tabs use ARTICLES.
     */
    SELECTIONS,
    ARTICLES
}
