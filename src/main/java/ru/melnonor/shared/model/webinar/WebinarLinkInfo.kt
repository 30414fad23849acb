/*
 * Serializable pair of an event slug and a date, both nullable.
 */
package ru.melnonor.shared.model.webinar

import java.io.Serializable

data class WebinarLinkInfo(
    val slug: String?,
    val date: String?
) : Serializable
