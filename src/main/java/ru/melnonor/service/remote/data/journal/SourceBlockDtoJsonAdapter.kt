/*
 * Converts SourceBlockDto to and from a JSON object with the keys "type" and "value", where
 * "value" holds an array of StringPairCollection objects. fromJson reads the keys in any order and
 * stores them in nullable locals through adapters obtained from Moshi. It builds the DTO only
 * after the object closes. toJson always writes "type" first and then "value". The option indices
 * and the when branches must stay in the same order.
 */
package ru.melnonor.service.remote.data.journal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SourceBlockDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SourceBlockDto>() {
  /**
   * Index 0 matches "type" and index 1 matches "value", and selectName returns -1 for any other
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "type",
      "value",
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Each list element is handled by whatever adapter Moshi resolves for StringPairCollection.
   */
  private val listOfStringPairCollectionAdapter: JsonAdapter<List<StringPairCollection>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      StringPairCollection::class.java), emptySet(), "value")

  /**
   * Capacity 36 is the exact label length: 21 characters for the prefix, 14 for the class name and
   * 1 for the closing bracket.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SourceBlockDto").append(')') }

  public override fun fromJson(reader: JsonReader): SourceBlockDto {
    var type: String? = null
    var value: List<StringPairCollection>? = null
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
          value = listOfStringPairCollectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key fails here through Util.missingProperty, while a key that is present but set
    // to JSON null fails earlier through Util.unexpectedNull. If a key repeats, its last value
    // wins.
    return SourceBlockDto(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        value = value ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SourceBlockDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("value")
    listOfStringPairCollectionAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
