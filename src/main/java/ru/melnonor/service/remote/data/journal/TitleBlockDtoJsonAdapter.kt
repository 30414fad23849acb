/*
 * Maps TitleBlockDto to a flat JSON object of two strings, "type" and "value". fromJson loops over
 * the keys with selectName, keeps matched strings in nullable locals and skips all others. It then
 * constructs the DTO after the object ends. A null or absent key stops parsing with an exception.
 * toJson writes both keys in that same order.
 */
package ru.melnonor.service.remote.data.journal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TitleBlockDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TitleBlockDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "type",
      "value",
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Capacity 35 covers the 21-character prefix, 13 characters for "TitleBlockDto" and the closing
   * bracket.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TitleBlockDto").append(')') }

  public override fun fromJson(reader: JsonReader): TitleBlockDto {
    var type: String? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // type
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }

        1 -> {
          // value__
          value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TitleBlockDto(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        value = value ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  /**
   * A null input throws NullPointerException, and wrapping the adapter with nullSafe() writes JSON
   * null instead.
   */
  public override fun toJson(writer: JsonWriter, value_: TitleBlockDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
