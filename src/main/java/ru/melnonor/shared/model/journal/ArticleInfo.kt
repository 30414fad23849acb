/*
 * Common contract for article models, exposing only an integer id.
 */
package ru.melnonor.shared.model.journal

interface ArticleInfo {
    val id: Int
}
