/*
 * Maps each entry of the DTO's close-price list into the app model, keeping their order.
 */
package ru.melnonor.service.remote.mapping.instrument

import ru.melnonor.service.remote.data.instrument.ClosePriceDto
import ru.melnonor.shared.model.instrument.ClosePrice

fun ClosePriceDto.toAppModel() = ClosePrice(
    closePrice = closePrice.map { it.toAppModel() }
)
