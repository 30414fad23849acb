/*
 * Reads and writes the wrapper object whose only known key, Instrument, holds an array of
 * instrument entries. Each array element goes through the adapter Moshi resolves for
 * InstrumentDataDto, by way of the list adapter built in the constructor. fromJson skips any other
 * keys and fails if Instrument is missing or null. toJson writes just that one key.
 */
package ru.melnonor.service.remote.data.instrument

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InstrumentDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InstrumentDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Instrument")

  /**
   * Types.newParameterizedType keeps the element type at runtime, because List::class.java alone
   * would lose it.
   */
  private val listOfInstrumentDataDtoAdapter: JsonAdapter<List<InstrumentDataDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InstrumentDataDto::class.java),
      emptySet(), "instrument")

  /**
   * The capacity 35 is 21 for "GeneratedJsonAdapter(", 13 for "InstrumentDto" and 1 for ")".
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("InstrumentDto").append(')')
  }

  override fun fromJson(reader: JsonReader): InstrumentDto {
    var instrument: List<InstrumentDataDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted as an empty list, while a JSON null fails here.
        0 -> instrument = listOfInstrumentDataDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("instrument", "Instrument", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no Instrument key, such as {}, throws missingProperty here.
    return InstrumentDto(
        instrument = instrument ?: throw Util.missingProperty("instrument", "Instrument", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: InstrumentDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Instrument")
    listOfInstrumentDataDtoAdapter.toJson(writer, value_.instrument)
    writer.endObject()
  }
}
