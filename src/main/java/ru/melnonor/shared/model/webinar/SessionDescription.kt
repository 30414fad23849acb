/*
 * Wraps a session description as a schedule entry, with a random UUID id by default.
 */
package ru.melnonor.shared.model.webinar

import java.util.UUID

data class SessionDescription(
    override val id: String = UUID.randomUUID().toString(),
    val description: String?,
    override val type: ScheduleItemType = ScheduleItemType.SESSION_DESCRIPTION
): ScheduleItem()
