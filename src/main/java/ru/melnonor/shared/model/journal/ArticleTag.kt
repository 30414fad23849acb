/*
 * An article tag in the app model: its id and name.
 */
package ru.melnonor.shared.model.journal

data class ArticleTag(
    val id: Int,
    val name: String
)
