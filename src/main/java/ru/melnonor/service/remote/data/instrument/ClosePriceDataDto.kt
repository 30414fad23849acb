/*
 * Holds one closing-price record read from JSON: the price, its absolute and percentage change,
 * and a currency string, all of them required.
 */
package ru.melnonor.service.remote.data.instrument

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClosePriceDataDto(
    @Json(name = "Price")
    val price: Double,
    @Json(name = "PriceDiff")
    val priceDiff: Double,
    @Json(name = "PriceDiffPcnt")
    val priceDiffPercent: Double,
    @Json(name = "PriceCurrency")
    val priceCurrency: String
)
