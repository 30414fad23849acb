package ru.melnonor.shared.model.webinar

import java.util.UUID

import org.threeten.bp.LocalDateTime

import ru.melnonor.shared.text.toDateTimeStringWithFormat

/**
 * The date text drops the finish time when it equals startAt or is null, e.g. a start at 10:00 and
 * finish at 11:30 give "5 March 10:00 — 11:30 мск".
 */
data class SessionDate(
    override val id: String = UUID.randomUUID().toString(),
    val startAt: LocalDateTime?,
    val finishAt: LocalDateTime?,
    override val type: ScheduleItemType = ScheduleItemType.SESSION_DATE
): ScheduleItem() {
    // Start date and time, followed by the finish time when it differs from the start
    val date = this.startAt?.let { toDateTimeStringWithFormat(it, "d MMMM HH:mm") }.orEmpty()
        .plus(if (startAt != finishAt && finishAt != null) " — ${toDateTimeStringWithFormat(finishAt, "HH:mm мск")}" else " мск")
}
