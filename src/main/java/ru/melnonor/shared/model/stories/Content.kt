/*
 * Holds a story's miniature data; only miniatureName is required, while the image sources, overlay
 * flag and platform version may be null.
 */
package ru.melnonor.shared.model.stories

data class Content(
    val miniatureName: String,
    val miniatureImageMlkSrc: String?,
    val miniatureImageLkSrc: String?,
    val miniatureLkHasOverlay: Boolean?,
    val platformVersion: String?
)
