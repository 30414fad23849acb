/*
 * Turns a WebinarDto list item into a Webinar ready for display, splitting eventDate into separate
 * date and time texts and reducing the type, price and registration fields to an enum and flags.
 */
package ru.melnonor.service.remote.mapping.webinar

import ru.melnonor.service.remote.data.webinar.WebinarDto
import ru.melnonor.shared.model.webinar.Webinar
import ru.melnonor.shared.model.webinar.WebinarType
import ru.melnonor.shared.text.toDateTimeStringWithFormat

fun WebinarDto.toAppModel() : Webinar {
    // The same eventDate is formatted twice: once as day and full month name, once as hours and
    // minutes followed by the Moscow-time label.
    val date = eventDate.toDateTimeStringWithFormat("d MMMM")
    val time = eventDate.toDateTimeStringWithFormat("HH:mm (МСК)")

    // Only the exact string "webinar" gives WEBINAR; any other value, including different casing,
    // becomes SEMINAR.
    val webinarType =
        if (type == "webinar") WebinarType.WEBINAR
        else WebinarType.SEMINAR

    val hostList = hosts.map { it.toAppModel() }

    // isFree is true only for a price of 0, and isRegistered is true only when the incoming value
    // equals 1, so 0 or 2 both give false.
    return Webinar(
        id = id,
        eventDate = date,
        eventTime = time,
        title = title,
        type = webinarType,
        price = price,
        isFree = price == 0,
        isNew = isNew,
        isHit = isHit,
        isRegistered = isRegistered == 1,
        hosts = hostList
    )
}
