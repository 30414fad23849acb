/*
 * Reads and writes CheckUpdatesResponseDto JSON. Both keys are optional, so fromJson raises no
 * error for a missing or null field. It fills in only the keys it finds and skips all others, and
 * toJson writes update and then link.
 */
package ru.melnonor.service.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckUpdatesResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CheckUpdatesResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("update", "link")

  /**
   * One nullable String adapter is shared by both update and link.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "update")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CheckUpdatesResponseDto").append(')') }

  override fun fromJson(reader: JsonReader): CheckUpdatesResponseDto {
    var update: String? = null
    var link: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing key and an explicit null give the same result, e.g. {"link":"x"} yields update
        // = null and link = "x".
        0 -> update = nullableStringAdapter.fromJson(reader)
        1 -> link = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CheckUpdatesResponseDto(
        update = update,
        link = link
    )
  }

  override fun toJson(writer: JsonWriter, value_: CheckUpdatesResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("update")
    nullableStringAdapter.toJson(writer, value_.update)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value_.link)
    writer.endObject()
  }
}
