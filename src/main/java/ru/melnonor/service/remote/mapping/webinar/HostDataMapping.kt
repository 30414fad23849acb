package ru.melnonor.service.remote.mapping.webinar

import ru.melnonor.service.remote.data.webinar.HostDto
import ru.melnonor.shared.model.webinar.Host

/**
 * The id is converted with toString so it matches the app model's string id.
 */
fun HostDto.toAppModel() : Host {
    return Host(
        id = id.toString(),
        fullName = fullName,
        firstName = fname,
        lastName = lname,
        midName = mname,
        dayofbirth = info,
        additionalInfo = additionalInfo,
        avatar = avatar
    )
}
