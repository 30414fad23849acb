/*
 * Detailed webinar record in which most fields may be null and only the registration flag can be
 * reassigned after construction.
 */
package ru.melnonor.shared.model.webinar

data class WebinarDetail(
    val id: Int,
    val eventDate: String?,
    val title: String,
    val type: WebinarType,
    val place: String?,
    val description: String?,
    val price: Int?,
    val isFree: Boolean,
    val isNew: Boolean?,
    val isHit: Boolean?,
    var isRegistered: Boolean?,
    val image: String?,
    val offer: String?,
    val sessions: List<Session>?,
    val link: String?,
) {
    /**
     * Stored once at construction; true exactly when eventDate is null.
     */
    val isOutOfDate = eventDate == null
}
