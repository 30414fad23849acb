/*
 * Joins the names with a space, returning null when nothing remains after trimming.
 */
package ru.melnonor.shared.text

fun getPersonFullName(firstName: String?, lastName: String?): String? {
    return "${firstName ?: ""} ${lastName ?: ""}".trim().takeIf { it.isNotEmpty() }
}
