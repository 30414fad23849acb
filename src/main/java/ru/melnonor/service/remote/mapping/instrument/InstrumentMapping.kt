/*
 * Wraps the instrument list, converting each element in order with the instrument-data mapper.
 */
package ru.melnonor.service.remote.mapping.instrument

import ru.melnonor.service.remote.data.instrument.InstrumentDto
import ru.melnonor.shared.model.instrument.Instrument

fun InstrumentDto.toAppModel() = Instrument(
    instrument = instrument.map { it.toAppModel() },
)
