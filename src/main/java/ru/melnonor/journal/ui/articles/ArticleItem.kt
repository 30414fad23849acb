/*
 * Base list row; the adapter diffs rows and picks their layouts by type.
 */
package ru.melnonor.journal.ui.articles

abstract class ArticleItem {
    abstract val type: ArticleItemType
}
