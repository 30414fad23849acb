/*
 * Converts OrderResponseDataDto to and from a JSON object with a status string and a nested params
 * object. The nested object is handled by whatever adapter Moshi returns for OrderParamsDto,
 * obtained once when this adapter is built. Keys that are missing or null leave their fields null,
 * and unknown keys are skipped.
 */
package ru.melnonor.service.remote.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderResponseDataDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderResponseDataDto>() {
  /**
   * Index 0 is "status" and index 1 is "params", matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "params")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  /**
   * The adapter is looked up at construction and is typed as nullable, so a JSON null for params
   * yields a null field rather than an error.
   */
  private val nullableOrderParamsDtoAdapter: JsonAdapter<OrderParamsDto?> =
      moshi.adapter(OrderParamsDto::class.java, emptySet(), "params")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("OrderResponseDataDto").append(')') }

  override fun fromJson(reader: JsonReader): OrderResponseDataDto {
    var status: String? = null
    var params: OrderParamsDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = nullableStringAdapter.fromJson(reader)
        // The delegate consumes the whole nested object before the loop moves on to the next key.
        1 -> params = nullableOrderParamsDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderResponseDataDto(
        status = status,
        params = params
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderResponseDataDto?) {
    // Null is refused; wrap the adapter with nullSafe to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("params")
    nullableOrderParamsDtoAdapter.toJson(writer, value_.params)
    writer.endObject()
  }
}
