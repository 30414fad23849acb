/*
 * Selection entry implementing ArticleInfo through its id, with name, count, uri and optional
 * image.
 */
package ru.melnonor.shared.model.journal

data class SelectionArticleInfo(
    override val id: Int,
    val name: String,
    val count: Int,
    val imageUri: String?,
    val uri: String
) : ArticleInfo
