/*
 * Converts course and article compilation element DTOs into the matching CompilationElement
 * subtypes, keeping priority, id, title, image and duration and adding lessons or a link.
 */
package ru.melnonor.service.remote.mapping.compilation

import ru.melnonor.service.remote.data.compilation.ArticleCompilationElementDto
import ru.melnonor.service.remote.data.compilation.CourseCompilationElementDto
import ru.melnonor.shared.model.compilation.CompilationElement

fun CourseCompilationElementDto.toAppModel(): CompilationElement.Course = CompilationElement.Course(
    priority,
    id,
    title,
    image,
    duration,
    lessons
)

fun ArticleCompilationElementDto.toAppModel(): CompilationElement.Article = CompilationElement.Article(
    priority,
    id,
    title,
    image,
    duration,
    link
)
