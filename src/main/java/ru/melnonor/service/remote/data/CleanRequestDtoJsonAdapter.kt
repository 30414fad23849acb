/*
 * Converts CleanRequestDto to and from a JSON object, using one String adapter for both fields.
 * fromJson accepts the names in any order, keeps each value in a nullable local and builds the DTO
 * only after endObject. toJson writes phone, then key.
 */
package ru.melnonor.service.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CleanRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CleanRequestDto>() {
  /**
   * selectName returns a name's index in this list, so this order fixes the 0 and 1 branches in
   * fromJson; any name not listed gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phone", "key")

  // Shared adapter for all string fields
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "phone")

  /**
   * Capacity 37 is the exact length of the result: 21 characters of prefix, 15 of class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CleanRequestDto").append(')')
  }

  override fun fromJson(reader: JsonReader): CleanRequestDto {
    var phone: String? = null
    var key: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> { // Unknown name: skip it with its value
          reader.skipName()
          reader.skipValue()
        }
        0 -> { // Read phone.
            val parsedPhone = stringAdapter.fromJson(reader)
            phone = parsedPhone
            if (parsedPhone == null) {
                throw Util.unexpectedNull("phone", "phone", reader)
            }
        }
        1 -> { // Read key.
            val parsedKey = stringAdapter.fromJson(reader)
            key = parsedKey
            if (parsedKey == null) {
                throw Util.unexpectedNull("key", "key", reader)
            }
        }
      }
    }
    reader.endObject()
    // A field never seen stays null and fails here through missingProperty; if a name repeats, the
    // last value read wins.
    return CleanRequestDto(
      phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
      key = key ?: throw Util.missingProperty("key", "key", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CleanRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject() // Write phone and key fields
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.endObject()
  }
}
