/*
 * The result of an update check: which kind of update applies, and an optional link.
 */
package ru.melnonor.shared.model

data class CheckUpdates(
    val update: UpdateType,
    val link: String?
)
