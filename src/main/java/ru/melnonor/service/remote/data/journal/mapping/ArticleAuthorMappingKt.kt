/*
 * Converts a remote author DTO into the shared ArticleAuthor model, copying the id, both names,
 * the photo URI and the info text unchanged.
 */
package ru.melnonor.service.remote.data.journal.mapping

import ru.melnonor.service.remote.data.journal.AuthorDto
import ru.melnonor.shared.model.journal.ArticleAuthor

fun AuthorDto.toAppModel(): ArticleAuthor {
    return ArticleAuthor(
        id = id,
        authorFirstName = firstName,
        authorLastName = lastName,
        photoUri = photoUri,
        info = info
    )
}
