/*
 * One page of brief articles, with current and last page numbers.
 */
package ru.melnonor.shared.model.journal

data class ArticleList(
    val currentPage: Int,
    var data: List<ArticleBriefInfo>,
    val lastPage: Int
)
