/*
 * Converts between a JSON object holding a "sessions" array and WebinarRegistrationData, passing
 * each array element to the Moshi adapter for SessionDto. Unknown keys are skipped on read. The
 * "sessions" array must be present and non-null, though it may be empty.
 */
package ru.melnonor.service.remote.data.webinar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class WebinarRegistrationDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<WebinarRegistrationData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sessions")

  private val listOfSessionDtoAdapter: JsonAdapter<List<SessionDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SessionDto::class.java),
      emptySet(), "sessions")

  /**
   * 45 fits exactly: 21 for "GeneratedJsonAdapter(", 23 for "WebinarRegistrationData" and 1 for
   * ")".
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("WebinarRegistrationData").append(')') }

  override fun fromJson(reader: JsonReader): WebinarRegistrationData {
    var sessions: List<SessionDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null fails at once; if the key repeats, its last value wins.
          sessions = listOfSessionDtoAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("sessions", "sessions", reader)
        }
      }
    }
    reader.endObject()
    // An object with no "sessions" key, such as {}, fails here instead of yielding an empty list.
    return WebinarRegistrationData(
        sessions = sessions ?: throw Util.missingProperty("sessions", "sessions", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: WebinarRegistrationData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sessions")
    listOfSessionDtoAdapter.toJson(writer, value.sessions)
    writer.endObject()
  }
}
