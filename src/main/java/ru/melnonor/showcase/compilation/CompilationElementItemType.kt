/*
 * Row kinds of the compilation element list, each mapped to one layout.
 */
package ru.melnonor.showcase.compilation

enum class CompilationElementItemType{
    COURSE, ARTICLE, HEADER
}
