/*
 * Reads and writes the {"data": {...}} wrapper around a webinar detail and passes the inner object
 * to the WebinarDetailDto adapter obtained from Moshi. fromJson ignores every other key and builds
 * the response only after the object closes, while toJson writes data as the only key.
 */
package ru.melnonor.service.remote.data.webinar

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WebinarDetailResponseDtoJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<WebinarDetailResponseDto>() {
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("data")

  private val webinarDetailDtoAdapter: com.squareup.moshi.JsonAdapter<WebinarDetailDto> =
      moshi.adapter(WebinarDetailDto::class.java, kotlin.collections.emptySet(), "data")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("WebinarDetailResponseDto").append(')')
  }

  override fun fromJson(reader: JsonReader): WebinarDetailResponseDto {
    var data_: WebinarDetailDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null under data throws at once; both errors report property data_ and JSON key
        // data.
        0 -> data_ = webinarDetailDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"meta":1} skips meta and leaves data_ null, so missingProperty throws here.
    return WebinarDetailResponseDto(
        data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WebinarDetailResponseDto?) {
    if (value_ == null) {
      throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    webinarDetailDtoAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
