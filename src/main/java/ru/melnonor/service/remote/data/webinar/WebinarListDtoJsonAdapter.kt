/*
 * Converts between a JSON object holding a "data" array and WebinarListDto, passing each array
 * element to the Moshi adapter for WebinarDto. Keys other than "data" are skipped on read. The
 * list must be present and non-null, but it may be empty.
 */
package ru.melnonor.service.remote.data.webinar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class WebinarListDtoJsonAdapter(moshi: Moshi) : JsonAdapter<WebinarListDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listOfWebinarDtoAdapter: JsonAdapter<List<WebinarDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WebinarDto::class.java),
      emptySet(), "data")

  /**
   * 36 fits exactly: 21 for "GeneratedJsonAdapter(", 14 for "WebinarListDto" and 1 for ")".
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("WebinarListDto").append(')') }

  override fun fromJson(reader: JsonReader): WebinarListDto {
    var data_: List<WebinarDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null fails here; {"data":[]} gives an empty list.
        0 -> {
          data_ = listOfWebinarDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
              "data", reader)
        }
      }
    }
    reader.endObject()
    // Reached with a null only when "data" never appeared, as in {}, which then fails with a
    // missing-property exception.
    return WebinarListDto(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: WebinarListDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfWebinarDtoAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
