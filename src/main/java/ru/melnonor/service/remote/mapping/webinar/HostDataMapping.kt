/*
 * Builds a Host model from a HostDto; the id is turned into a String with toString, while the name
 * parts, info texts and avatar pass through.
 */
package ru.melnonor.service.remote.mapping.webinar

import ru.melnonor.service.remote.data.webinar.HostDto
import ru.melnonor.shared.model.webinar.Host

fun HostDto.toAppModel() : Host {
    return Host(
        id = id.toString(),
        fullName = fullName,
        fname = fname,
        lname = lname,
        mname = mname,
        info = info,
        additionalInfo = additionalInfo,
        avatar = avatar
    )
}
