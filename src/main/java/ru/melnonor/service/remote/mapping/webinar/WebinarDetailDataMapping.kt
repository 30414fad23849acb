/*
 * Turns a WebinarDetailDto into a WebinarDetail and tolerates missing values: a null date stays
 * null, a null or zero price counts as free, and a null or empty image falls back to imageDefault.
 */
package ru.melnonor.service.remote.mapping.webinar

import ru.melnonor.service.remote.data.webinar.WebinarDetailDto
import ru.melnonor.shared.model.webinar.WebinarDetail
import ru.melnonor.shared.model.webinar.WebinarType
import ru.melnonor.shared.text.toDateTimeStringWithFormat

/**
 * Sessions keep their nullability: null stays null, otherwise each one goes through the Session
 * mapping.
 */
fun WebinarDetailDto.toAppModel() : WebinarDetail {
    // Date and time are folded into one text with a single pattern; the ?. call skips formatting
    // and leaves null when eventDate is null.
    val date = eventDate?.toDateTimeStringWithFormat("d MMMM в HH:mm мск")
    val webinarType =
        if (type == "webinar") WebinarType.WEBINAR
        else WebinarType.SEMINAR

    // price itself is still passed through, so the model can hold a null price alongside isFree
    // true.
    val isFree = price == null || price == 0

    // Both a null image and "" select imageDefault.
    val picture =
        if (image.isNullOrEmpty()) imageDefault
        else image

    // Here isRegistered is passed through as it comes.
    return WebinarDetail(
        id = id,
        eventDate = date,
        title = title,
        type = webinarType,
        place = place,
        description = description,
        price = price,
        isFree = isFree,
        isNew = isNew,
        isHit = isHit,
        isRegistered = isRegistered,
        image = picture,
        offer = offer,
        sessions = sessions?.map { it.toAppModel() },
        link = link
    )
}
