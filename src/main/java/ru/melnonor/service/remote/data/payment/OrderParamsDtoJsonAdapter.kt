/*
 * Converts OrderParamsDto to and from a JSON object with six string fields, all read and written
 * through one nullable String adapter obtained from Moshi. fromJson walks the object's keys, maps
 * each to a field by its position in options, and builds the DTO once the object ends. Any field
 * whose key is absent or whose value is JSON null stays null. Unknown keys are skipped. toJson
 * writes the same six names in the same fixed order.
 */
package ru.melnonor.service.remote.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderParamsDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderParamsDto>() {
  /**
   * selectName returns the index of the matched name here, and the when branches in fromJson
   * depend on it: 0 is "title" through 5 is "sign". Reordering a name without its branch would put
   * values into the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "payee_id",
      "order", "cost", "offer", "sign")

  /**
   * One adapter serves every field, because each property is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("OrderParamsDto").append(')') }

  override fun fromJson(reader: JsonReader): OrderParamsDto {
    var title: String? = null
    var payeeId: String? = null
    var order: String? = null
    var cost: String? = null
    var offer: String? = null
    var sign: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each branch simply assigns, so if a key repeats, the last value wins; -1 means the key
      // matched none of the options.
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> payeeId = nullableStringAdapter.fromJson(reader)
        2 -> order = nullableStringAdapter.fromJson(reader)
        3 -> cost = nullableStringAdapter.fromJson(reader)
        4 -> offer = nullableStringAdapter.fromJson(reader)
        5 -> sign = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderParamsDto(
        title = title,
        payeeId = payeeId,
        order = order,
        cost = cost,
        offer = offer,
        sign = sign
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderParamsDto?) {
    // Null is refused here; a caller that must write null needs the nullSafe wrapper instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("payee_id")
    nullableStringAdapter.toJson(writer, value_.payeeId)
    writer.name("order")
    nullableStringAdapter.toJson(writer, value_.order)
    writer.name("cost")
    nullableStringAdapter.toJson(writer, value_.cost)
    writer.name("offer")
    nullableStringAdapter.toJson(writer, value_.offer)
    writer.name("sign")
    nullableStringAdapter.toJson(writer, value_.sign)
    writer.endObject()
  }
}
