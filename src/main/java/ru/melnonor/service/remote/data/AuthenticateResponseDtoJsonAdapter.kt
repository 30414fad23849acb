/*
 * Reads and writes AuthenticateResponseDto JSON with Moshi's streaming reader and writer. fromJson
 * collects each known key into a local nullable variable, chosen by its position in the options
 * table, and skips keys it does not know. It then builds the object, throwing if any of the five
 * string fields is missing. toJson writes the six keys in a fixed order.
 */
package ru.melnonor.service.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthenticateResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AuthenticateResponseDto>() {
  /**
   * The order of these names sets the index selectName returns, so branches 0 to 5 in fromJson
   * depend on it; reordering one without the other puts values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token_type", "access_token",
      "expires_in", "refresh_token", "refresh_token_expires_in", "registered")

  /**
   * One non-null String adapter is shared by all five string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * The boxed Boolean type is used so that a JSON null for registered reads as Kotlin null instead
   * of failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "newRegistration")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("AuthenticateResponseDto").append(')') }

  override fun fromJson(reader: JsonReader): AuthenticateResponseDto {
    var type: String? = null
    var access: String? = null
    var accessExpires: String? = null
    var refresh: String? = null
    var refreshExpires: String? = null
    var newRegistration: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the options index of the next key, or -1 for a key not in the table; a
      // repeated key overwrites the value read earlier.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails at once, e.g. "token_type": null throws
        // an error naming both type and token_type.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "token_type", reader)
        1 -> access = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("access",
            "access_token", reader)
        2 -> accessExpires = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("accessExpires", "expires_in", reader)
        3 -> refresh = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refresh",
            "refresh_token", reader)
        4 -> refreshExpires = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("refreshExpires", "refresh_token_expires_in", reader)
        // A registered key that is absent or null leaves newRegistration null, so callers cannot
        // tell these two cases apart.
        5 -> newRegistration = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent required keys are only detected here, after the whole object has been read; e.g. a
    // reply without refresh_token reaches this point and throws missingProperty for refresh.
    return AuthenticateResponseDto(
        type = type ?: throw Util.missingProperty("type", "token_type", reader),
        access = access ?: throw Util.missingProperty("access", "access_token", reader),
        accessExpires = accessExpires ?: throw Util.missingProperty("accessExpires",
            "expires_in", reader),
        refresh = refresh ?: throw Util.missingProperty("refresh", "refresh_token", reader),
        refreshExpires = refreshExpires ?: throw Util.missingProperty("refreshExpires",
            "refresh_token_expires_in", reader),
        newRegistration = newRegistration
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthenticateResponseDto?) {
    // The parameter is nullable only to match the JsonAdapter signature; null values must be
    // handled by a nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token_type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("access_token")
    stringAdapter.toJson(writer, value_.access)
    writer.name("expires_in")
    stringAdapter.toJson(writer, value_.accessExpires)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value_.refresh)
    writer.name("refresh_token_expires_in")
    stringAdapter.toJson(writer, value_.refreshExpires)
    writer.name("registered")
    nullableBooleanAdapter.toJson(writer, value_.newRegistration)
    writer.endObject()
  }
}
