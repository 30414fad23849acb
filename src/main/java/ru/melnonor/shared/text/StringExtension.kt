/*
 * Case-insensitive checks of whether a string contains, or starts with, any keyword in a list; an
 * empty list gives false.
 */
package ru.melnonor.shared.text

fun String.containsAnyOfIgnoreCase(keywords: List<String>): Boolean {
    for (keyword in keywords) {
        if (this.contains(keyword, true)) return true
    }
    return false
}

@Suppress("UNUSED")
fun String.startsWithAnyOfIgnoreCase(keywords: List<String>): Boolean {
    for (key in keywords) {
        if (this.startsWith(key, true)) return true
    }
    return false
}
