/*
 * Reads and writes StringPairCollection as a JSON object whose "type" and "value" keys both hold
 * strings, with one String adapter shared by both. fromJson accepts the keys in any order, skips
 * unknown ones and builds the object after endObject. Both keys must be present and non-null.
 * toJson emits "type" and then "value".
 */
package ru.melnonor.service.remote.data.journal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StringPairCollectionJsonAdapter(moshi: Moshi) :
    JsonAdapter<StringPairCollection>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "type",
      "value",
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Capacity 42 is 21 prefix characters, 20 for the class name and 1 for the closing bracket.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("StringPairCollection").append(')') }

  public override fun fromJson(reader: JsonReader): StringPairCollection {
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
          // skipName alone leaves the value unread. skipValue consumes it, including any nested
          // object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws through Util.missingProperty, and a repeated key overwrites the earlier
    // value.
    return StringPairCollection(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        value = value ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StringPairCollection?): Unit {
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
