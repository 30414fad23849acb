/*
 * Describes one instrument as read from JSON: integer instrument and trade-place ids, name, code,
 * trade-place short name, and the image name, which Kotlin exposes as image.
 */
package ru.melnonor.service.remote.data.instrument

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentDataDto(
    @Json(name = "Instrument_Id")
    val instrumentId: Int,
    @Json(name = "TradePlace_Id")
    val tradePlaceId: Int,
    @Json(name = "InstrumentName")
    val instrumentName: String,
    @Json(name = "InstrumentCode")
    val instrumentCode: String,
    @Json(name = "TradePlaceShortName")
    val tradePlaceShortName: String,
    @Json(name = "InstrumentImageName")
    val image: String
)
