/*
 * Builds promocode check data from the response DTO, adding a nullable validity flag and the
 * promocode that the caller passes in.
 */
package ru.melnonor.service.remote.mapping.payment

import ru.melnonor.service.remote.data.payment.CheckPromocodeResponseDataDto
import ru.melnonor.shared.model.payment.CheckPromocodeData

fun CheckPromocodeResponseDataDto.toAppModel(
    isValid: Boolean?,
    promocode: String
) = CheckPromocodeData(
    cost = cost,
    itemId = itemId,
    itemType = itemType,
    promoId = promoId,
    isValid = isValid,
    promocode = promocode
)
