/*
 * Converts between JSON objects keyed Instrument_Id, TradePlace_Id, InstrumentName,
 * InstrumentCode, TradePlaceShortName and InstrumentImageName and InstrumentDataDto values, using
 * Moshi's streaming reader and writer. fromJson stores each field in its own nullable local as
 * keys arrive, in any order, and skips unknown keys. It builds the DTO only after the object
 * closes, so it fails if any key is absent or null. toJson writes all six keys in a fixed order
 * through one shared Int adapter and one shared String adapter.
 */
package ru.melnonor.service.remote.data.instrument

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstrumentDataDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InstrumentDataDto>() {
  /**
   * selectName returns the index in this list, so the order must match branches 0 to 5 in
   * fromJson; for example "InstrumentCode" yields 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Instrument_Id",
      "TradePlace_Id", "InstrumentName", "InstrumentCode", "TradePlaceShortName",
      "InstrumentImageName")

  /**
   * Shared by both id fields for reading and writing.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "instrumentId")

  /**
   * Shared by the four text fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "instrumentName")

  /**
   * The capacity 39 is exactly 21 for "GeneratedJsonAdapter(", 17 for "InstrumentDataDto" and 1
   * for ")".
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("InstrumentDataDto").append(')')
  }

  override fun fromJson(reader: JsonReader): InstrumentDataDto {
    // Locals start null so that, after the loop, a key never seen can be told apart from one that
    // was read.
    var instrumentId: Int? = null
    var tradePlaceId: Int? = null
    var instrumentName: String? = null
    var instrumentCode: String? = null
    var tradePlaceShortName: String? = null
    var image: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, naming both the property and the JSON key. If a key
        // repeats, the later value overwrites the earlier one.
        0 -> instrumentId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentId",
            "Instrument_Id", reader)
        1 -> tradePlaceId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tradePlaceId",
            "TradePlace_Id", reader)
        2 -> instrumentName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "instrumentName", "InstrumentName", reader)
        3 -> instrumentCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "instrumentCode", "InstrumentCode", reader)
        4 -> tradePlaceShortName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("tradePlaceShortName", "TradePlaceShortName", reader)
        5 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
            "InstrumentImageName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and throws missingProperty here; an object
    // without InstrumentImageName, for example, fails on image.
    return InstrumentDataDto(
        instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId",
            "Instrument_Id", reader),
        tradePlaceId = tradePlaceId ?: throw Util.missingProperty("tradePlaceId",
            "TradePlace_Id", reader),
        instrumentName = instrumentName ?: throw Util.missingProperty("instrumentName",
            "InstrumentName", reader),
        instrumentCode = instrumentCode ?: throw Util.missingProperty("instrumentCode",
            "InstrumentCode", reader),
        tradePlaceShortName = tradePlaceShortName ?: throw Util.missingProperty(
            "tradePlaceShortName", "TradePlaceShortName", reader),
        image = image ?: throw Util.missingProperty("image", "InstrumentImageName", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: InstrumentDataDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Key names match the options list, so the output reads back through fromJson unchanged.
    writer.name("Instrument_Id")
    intAdapter.toJson(writer, value_.instrumentId)
    writer.name("TradePlace_Id")
    intAdapter.toJson(writer, value_.tradePlaceId)
    writer.name("InstrumentName")
    stringAdapter.toJson(writer, value_.instrumentName)
    writer.name("InstrumentCode")
    stringAdapter.toJson(writer, value_.instrumentCode)
    writer.name("TradePlaceShortName")
    stringAdapter.toJson(writer, value_.tradePlaceShortName)
    writer.name("InstrumentImageName")
    stringAdapter.toJson(writer, value_.image)
    writer.endObject()
  }
}
