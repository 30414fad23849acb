/*
 * Builds a Session model from a SessionDto for a webinar's schedule.
 */
package ru.melnonor.service.remote.mapping.webinar

import ru.melnonor.service.remote.data.webinar.SessionDto
import ru.melnonor.shared.model.webinar.Session

fun SessionDto.toAppModel() : Session {
    // The model id comes from eventId as a String, not from an id field; a null hosts list stays
    // null rather than becoming empty.
    return Session(
        id = eventId.toString(),
        title = title,
        startAt = startAt,
        finishAt = finishAt,
        duration = duration,
        description = description,
        hosts = hosts?.map { it.toAppModel() },
        inviteLink = inviteLink
    )
}
