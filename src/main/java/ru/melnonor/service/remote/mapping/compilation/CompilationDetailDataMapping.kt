/*
 * Builds a CompilationDetail from its DTO, handing each element's conversion to a mapper supplied
 * by the caller.
 */
package ru.melnonor.service.remote.mapping.compilation

import ru.melnonor.service.remote.data.compilation.CompilationDetailDto
import ru.melnonor.service.remote.data.compilation.CompilationElementDto
import ru.melnonor.shared.model.compilation.CompilationDetail
import ru.melnonor.shared.model.compilation.CompilationElement

fun CompilationDetailDto.toAppModel(elementMapping: (CompilationElementDto) -> CompilationElement?): CompilationDetail {
    // Elements mapped to null are dropped and the rest are sorted by ascending priority, so
    // priorities 3, 1, 2 come out as 1, 2, 3.
    return CompilationDetail(
        id,
        name,
        description.replace("<p>", "").replace("</p>", ""),
        imageForCompilation,
        elements.mapNotNull { elementMapping.invoke(it) }.sortedBy { it.priority }
    )
}
