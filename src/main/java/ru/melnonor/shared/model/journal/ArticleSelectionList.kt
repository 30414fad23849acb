/*
 * One page of selections; data can be reassigned, unlike the page numbers.
 */
package ru.melnonor.shared.model.journal

data class ArticleSelectionList(
    val currentPage: Int,
    var data: List<SelectionArticleInfo>,
    val lastPage: Int
)
