/*
 * Holds a compilation's header fields together with its course and article elements.
 */
package ru.melnonor.shared.model.compilation

data class CompilationDetail(
    val id: Int,
    val name: String,
    val description: String,
    val imageForCompilation: String,
    val elements: List<CompilationElement>
)
