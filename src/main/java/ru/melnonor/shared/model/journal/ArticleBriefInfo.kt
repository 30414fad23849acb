/*
 * Summary data for one article, exposing its id through `ArticleInfo`.
 */
package ru.melnonor.shared.model.journal

import org.threeten.bp.LocalDateTime

data class ArticleBriefInfo(
    override val id: Int,
    val name: String,
    val imageUri: String?,
    val uri: String,
    val date: LocalDateTime,
    val viewCount: Int,
    val author: ArticleAuthor?
) : ArticleInfo {
    /**
     * Computed once at construction, defaulting to an empty string on null, and excluded from
     * `equals`, `hashCode` and `copy`.
     */
    val articlePath = ArticleLinkUtil.getArticlePath(uri) ?: ""
}
