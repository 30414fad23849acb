/*
 * Wraps a session title as a schedule entry, defaulting its id to a random UUID.
 */
package ru.melnonor.shared.model.webinar

import java.util.UUID

data class SessionTitle(
    override val id: String = UUID.randomUUID().toString(),
    val title: String?,
    override val type: ScheduleItemType = ScheduleItemType.SESSION_TITLE
): ScheduleItem()
