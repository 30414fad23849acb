/*
 * Holds an article author's id and nullable profile fields, plus a derived name.
 */
package ru.melnonor.shared.model.journal

import ru.melnonor.shared.text.getPersonFullName

data class ArticleAuthor(
    val id: Int,
    val authorFirstName: String?,
    val authorLastName: String?,
    val photoUri: String?,
    val info: String?
) {
    /**
     * Computed once per construction, so copy() recomputes it; being outside the constructor,
     * equals ignores it.
     */
    val fullName: String? = getPersonFullName(authorFirstName, authorLastName)
}
