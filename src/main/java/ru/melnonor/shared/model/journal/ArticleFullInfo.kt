/*
 * Holds an article's full data and renders it lazily to two HTML forms by passing itself to
 * ArticleHTMLBuilder.
 */
package ru.melnonor.shared.model.journal

import org.threeten.bp.LocalDateTime

data class ArticleFullInfo(
    val id: Int,
    val name: String,
    val imageUri: String?,
    val viewCount: Int,
    val publicationDate: LocalDateTime,
    val subTitle: String,
    val tags: List<ArticleTag>?,
    val recommendations: List<ArticleBriefInfo>?,
    val author: ArticleAuthor?,
    val shareLink: String?,
    val blocks: List<ArticleBlock>,
) {
    /**
     * Built on first read, then cached; copy() gives a new instance that builds its own.
     */
    val html: String by lazy {
        ArticleHTMLBuilder.buildHTML(this)
    }

    val htmlMiniCourse: String by lazy {
        ArticleHTMLBuilder.buildMiniCourseHTML(this)
    }
}
