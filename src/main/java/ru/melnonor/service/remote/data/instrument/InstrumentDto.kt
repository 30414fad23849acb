/*
 * Wraps the instrument list read from the JSON key Instrument; Moshi generates its adapter.
 */
package ru.melnonor.service.remote.data.instrument

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentDto(
    @Json(name = "Instrument")
    val instrument: List<InstrumentDataDto>
)
