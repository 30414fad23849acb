/*
 * Immutable webinar record holding schedule strings, price, free/new/hit/registered flags and
 * hosts, with every field non-null.
 */
package ru.melnonor.shared.model.webinar

data class Webinar(
    val id: Int,
    val eventDate: String,
    val eventTime: String,
    val title: String,
    val type: WebinarType,
    val price: Int,
    val isFree: Boolean,
    val isNew: Boolean,
    val isHit: Boolean,
    val isRegistered: Boolean,
    val hosts: List<Host>
)
