/*
 * Lists three tag values, which Compilation parcels by enum name.
 */
package ru.melnonor.shared.model.compilation

enum class CompilationTag {
    BEGINNER, PROFESSIONAL, ALL
}
