/*
 * Holds one webinar session with optional timing, description and hosts, plus an invite link that
 * can be reassigned.
 */
package ru.melnonor.shared.model.webinar

import org.threeten.bp.LocalDateTime

import ru.melnonor.shared.text.toDateTimeStringWithFormat

data class Session(
    val id: String,
    val title: String?,
    val startAt: LocalDateTime?,
    val finishAt: LocalDateTime?,
    val duration: Int?,
    val description: String?,
    val hosts: List<Host>?,
    var inviteLink: String?
) {
    /**
     * Computed once at construction: null when startAt is null, otherwise startAt formatted as
     * day, month name and time.
     */
    val inviteLinkDate: String? = startAt?.let { toDateTimeStringWithFormat(it, "d MMMM HH:mm")}
}
