/*
 * Converts RateCourseRequestDto to and from a JSON object with keys course_id, rating and comment.
 * One Int adapter serves both numeric fields, and a nullable String adapter serves the comment.
 * Reading requires course_id and rating as non-null numbers, accepts a null or absent comment, and
 * skips unknown keys. Writing emits course_id, rating, then comment.
 */
package ru.melnonor.service.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RateCourseRequestDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RateCourseRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("course_id", "rating", "comment")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "courseId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "comment")

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): RateCourseRequestDto {
    var courseId: Int? = null
    var rating: Int? = null
    var comment: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The index is the key's position in options: 0 is course_id, 1 is rating, 2 is comment and
      // -1 is anything else. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          courseId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseId", "course_id",
              reader)
        }
        1 -> {
          rating = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating", "rating",
              reader)
        }
        2 -> {
          // There is no null check here, so a JSON null leaves comment null, just as an absent key
          // does.
          comment = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"rating":5}, courseId is still null at this point, so missingProperty for course_id is
    // thrown before the object is built.
    return RateCourseRequestDto(
        courseId = courseId ?: throw Util.missingProperty("courseId", "course_id", reader),
        rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
        comment = comment
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RateCourseRequestDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("course_id")
    intAdapter.toJson(writer, value_.courseId)
    writer.name("rating")
    intAdapter.toJson(writer, value_.rating)
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value_.comment)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RateCourseRequestDto").append(')') }
}
