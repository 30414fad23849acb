package ru.melnonor.service.remote.data.compilation

/**
 * An element of a compilation; type ("course" or "article") picks the class that reads it.
 */
interface CompilationElementDto {
    val type: String
    val priority: Int
    val id: Int
    val title: String
    /**
     * Only image is nullable; every other shared key is required.
     */
    val image: String?
    val duration: Int
}
