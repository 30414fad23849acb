/*
 * Converts an instrument DTO into the app model, copying identifiers and names and turning the
 * bare image name into a full media URL.
 */
package ru.melnonor.service.remote.mapping.instrument

import ru.melnonor.service.remote.data.instrument.InstrumentDataDto
import ru.melnonor.shared.model.instrument.InstrumentData

fun InstrumentDataDto.toAppModel() = InstrumentData(
    instrumentId = instrumentId,
    tradePlaceId = tradePlaceId,
    instrumentName = instrumentName,
    instrumentCode = instrumentCode,
    tradePlaceShortName = tradePlaceShortName,
    image = "https://s3n.media-assets.example/upload/instrument/image/base/$image",
)
