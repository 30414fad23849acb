/*
 * Converts a compilation DTO into the app model, stripping paragraph tags from the description and
 * mapping the numeric tag to a CompilationTag.
 */
package ru.melnonor.service.remote.mapping.compilation

import ru.melnonor.service.remote.data.compilation.CompilationDto
import ru.melnonor.shared.model.compilation.Compilation
import ru.melnonor.shared.model.compilation.CompilationTag

fun CompilationDto.toAppModel(): Compilation {
    return Compilation(
        id,
        name,
        description.replace("<p>", "").replace("</p>", ""),
        when(tag) {
            0 -> CompilationTag.BEGINNER
            1 -> CompilationTag.PROFESSIONAL
            else -> CompilationTag.ALL
        },
        image,
        duration,
        countCourses,
        countArticles,
        type
    )
}
