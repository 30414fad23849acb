/*
 * Converts `StartedCourseLessonDto` to and from a JSON object with the keys `id`, `updated_at`,
 * `viewed_time` and `max_viewed_time`, using per-type adapters taken from the Moshi instance once,
 * at construction. `fromJson` accepts keys in any order and stores them in local holders, matched
 * by their index in `options`. It skips unknown keys and builds the DTO only after the object is
 * closed. `id`, `updated_at` and `viewed_time` are required; `max_viewed_time` may be left out.
 * `toJson` writes all four keys in a fixed order.
 */
package ru.melnonor.service.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDateTime

class StartedCourseLessonDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StartedCourseLessonDto>() {
  /**
   * The order of these names sets the index `selectName` returns, from 0 for `id` to 3 for
   * `max_viewed_time`, and the `when` branches in `fromJson` depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "updated_at", "viewed_time",
      "max_viewed_time")

  /**
   * One adapter serves both `id` and `viewed_time`.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * The text format of `updated_at` is whatever the `LocalDateTime` adapter registered on this
   * Moshi instance reads and writes.
   */
  private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "updatedAt")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(),
      "maxViewedTime")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("StartedCourseLessonDto").append(')') }

  override fun fromJson(reader: JsonReader): StartedCourseLessonDto {
    var id: Int? = null
    var updatedAt: LocalDateTime? = null
    var viewedTime: Int? = null
    var maxViewedTime: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once, naming both the Kotlin property and the JSON key; a
        // repeated key overwrites the earlier value.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> updatedAt = localDateTimeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("updatedAt", "updated_at", reader)
        2 -> viewedTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewedTime",
            "viewed_time", reader)
        // This is the only branch without a null check, so if the key is absent the holder stays
        // null and is passed through unchanged.
        3 -> maxViewedTime = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed as well as the name, or the next `selectName` call would
          // land on a value instead of a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys are checked only after the whole object is read, so
    // `{"id":5,"updated_at":...}` with no `viewed_time` key throws `missingProperty` for
    // `viewedTime` here.
    return StartedCourseLessonDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader),
        viewedTime = viewedTime ?: throw Util.missingProperty("viewedTime", "viewed_time", reader),
        maxViewedTime = maxViewedTime
    )
  }

  override fun toJson(writer: JsonWriter, value_: StartedCourseLessonDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as `options`, and `max_viewed_time` is always included.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("updated_at")
    localDateTimeAdapter.toJson(writer, value_.updatedAt)
    writer.name("viewed_time")
    intAdapter.toJson(writer, value_.viewedTime)
    writer.name("max_viewed_time")
    nullableIntAdapter.toJson(writer, value_.maxViewedTime)
    writer.endObject()
  }
}
