/*
 * Wraps the required list of close-price records found under "ClosePrice".
 */
package ru.melnonor.service.remote.data.instrument

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClosePriceDto(
    @Json(name = "ClosePrice")
    val closePrice: List<ClosePriceDataDto>
)
