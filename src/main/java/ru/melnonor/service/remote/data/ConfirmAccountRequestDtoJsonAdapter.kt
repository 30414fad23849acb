/*
 * Converts ConfirmAccountRequestDto to and from a JSON object, reusing one String adapter for all
 * three fields. fromJson reads the names in any order into nullable locals and builds the DTO only
 * after the object is closed. A JSON null throws as soon as it is read, and an absent name throws
 * at construction. toJson writes email, password and key in that order.
 */
package ru.melnonor.service.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ConfirmAccountRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ConfirmAccountRequestDto>() {
  /**
   * The indices 0, 1 and 2 used in fromJson follow this order; any other name maps to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "password", "key")

  // Shared adapter for all string fields
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

  /**
   * Capacity 46 is the exact length of the result: 21 for the prefix, 24 for the class name and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ConfirmAccountRequestDto").append(')')
  }

  override fun fromJson(reader: JsonReader): ConfirmAccountRequestDto {
    var email: String? = null
    var password: String? = null
    var key: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> { // Unknown name: skip it with its value
          reader.skipName()
          reader.skipValue()
        }
        0 -> { // Read email
            val parsedEmail = stringAdapter.fromJson(reader)
            email = parsedEmail
          // A JSON null for a field that is present throws here at once, instead of falling
          // through to missingProperty.
          if (parsedEmail == null) {
            throw Util.unexpectedNull("email", "email", reader)
          }
        }
        1 -> { // Read password
            val parsedPassword = stringAdapter.fromJson(reader)
            password = parsedPassword
          if (parsedPassword == null) {
            throw Util.unexpectedNull("password", "password", reader)
          }
        }
        2 -> { // Read key
            val parsedKey = stringAdapter.fromJson(reader)
            key = parsedKey
          if (parsedKey == null) {
            throw Util.unexpectedNull("key", "key", reader)
          }
        }
      }
    }
    reader.endObject()
    return ConfirmAccountRequestDto(
      email = email ?: throw Util.missingProperty("email", "email", reader),
      password = password ?: throw Util.missingProperty("password", "password", reader),
      key = key ?: throw Util.missingProperty("key", "key", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConfirmAccountRequestDto?) {
    // Null is refused rather than written as JSON null; as the message states, nullSafe() wraps
    // this adapter for nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject() // Write email, password and key fields
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.endObject()
  }
}
