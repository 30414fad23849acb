/*
 * Copies the price, price difference, percentage and currency of a close-price DTO field by field
 * into the app model.
 */
package ru.melnonor.service.remote.mapping.instrument

import ru.melnonor.service.remote.data.instrument.ClosePriceDataDto
import ru.melnonor.shared.model.instrument.ClosePriceData

fun ClosePriceDataDto.toAppModel() = ClosePriceData(
    price = price,
    priceDiff = priceDiff,
    priceDiffPercent = priceDiffPercent,
    priceCurrency = priceCurrency
)
