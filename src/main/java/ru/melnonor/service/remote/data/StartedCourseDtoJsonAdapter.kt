/*
 * Converts between JSON objects and StartedCourseDto with Moshi. fromJson matches each key against
 * a fixed options table, reads its value with a per-type delegate adapter, and builds the DTO only
 * after the object closes. toJson writes every property back under the same snake_case keys. The
 * delegate adapters are obtained once from the Moshi instance given to the constructor and are
 * shared by both directions. Every field except lesson is required and must not be null.
 */
package ru.melnonor.service.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused", "ReplaceJavaStaticMethodWithKotlinAnalog")
class StartedCourseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StartedCourseDto>() {

  /**
   * The index order here must match the when branches in fromJson. selectName returns the position
   * of a matched key (id is 0, lesson is 13) or -1 for any other key, so reordering or inserting
   * names shifts every branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "share_link",
      "rating_my", "rating_average", "title", "image", "progress", "lessons_count",
      "started_lessons", "tag", "duration", "price", "lesson")

  /**
   * A single Int delegate serves every integer key, from id through price.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "slug")
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
      emptySet(), "ratingAverage")
  /**
   * Built for the parameterized List<StartedCourseLessonDto> so that Moshi resolves the element
   * adapter. Unlike the other delegates, a null result from it is stored as is.
   */
  private val lessonListAdapter: JsonAdapter<List<StartedCourseLessonDto>> =
      moshi.adapter<List<StartedCourseLessonDto>>(Types.newParameterizedType(List::class.java,
      StartedCourseLessonDto::class.java), emptySet(), "lesson")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("StartedCourseDto").append(')')
  }

  /**
   * Reads one object in a single pass. Values land in nullable locals in any key order, and a
   * repeated key overwrites the earlier value. Required checks run only after endObject, so a
   * missing key is reported instead of being defaulted.
   */
  override fun fromJson(reader: JsonReader): StartedCourseDto {
    reader.beginObject()
    var id: Int? = null
    var slug: String? = null
    var shareLink: String? = null
    var ratingMy: Int? = null
    var ratingAverage: Double? = null
    var title: String? = null
    var image: String? = null
    var progress: Int? = null
    var totalLessons: Int? = null
    var startedLessons: Int? = null
    var tag: Int? = null
    var duration: Int? = null
    var price: Int? = null
    var lessons: List<StartedCourseLessonDto>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key fails at once, naming both the property and the
        // JSON key. For example, "id": null throws before the rest of the object is read.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug",
            reader)
        2 -> shareLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareLink",
            "share_link", reader)
        3 -> ratingMy = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ratingMy",
            "rating_my", reader)
        4 -> ratingAverage = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ratingAverage", "rating_average", reader)
        5 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        6 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        7 -> progress = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progress",
            "progress", reader)
        8 -> totalLessons = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalLessons",
            "lessons_count", reader)
        9 -> startedLessons = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startedLessons",
            "started_lessons", reader)
        10 -> tag = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag", reader)
        11 -> duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
            "duration", reader)
        12 -> price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        // Only lesson tolerates null, so a null or absent array still yields a DTO with lesson
        // null.
        13 -> lessons = lessonListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the unmatched key and skipValue drops its whole value, nested content
          // included, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key that never appeared leaves its local null and throws missingProperty here. For
    // example, an object without price fails even if every other key was read.
    return StartedCourseDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
        shareLink = shareLink ?: throw Util.missingProperty("shareLink", "share_link", reader),
        ratingMy = ratingMy ?: throw Util.missingProperty("ratingMy", "rating_my", reader),
        ratingAverage = ratingAverage ?: throw Util.missingProperty("ratingAverage", "rating_average", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        progress = progress ?: throw Util.missingProperty("progress", "progress", reader),
        totalLessons = totalLessons ?: throw Util.missingProperty("totalLessons", "lessons_count", reader),
        startedLessons = startedLessons ?: throw Util.missingProperty("startedLessons", "started_lessons", reader),
        tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        lesson = lessons
    )
  }

  /**
   * Always writes all fourteen keys, in the same order as options. A null DTO is rejected rather
   * than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: StartedCourseDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("share_link")
    stringAdapter.toJson(writer, value_.shareLink)
    writer.name("rating_my")
    intAdapter.toJson(writer, value_.ratingMy)
    writer.name("rating_average")
    doubleAdapter.toJson(writer, value_.ratingAverage)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("progress")
    intAdapter.toJson(writer, value_.progress)
    writer.name("lessons_count")
    intAdapter.toJson(writer, value_.totalLessons)
    writer.name("started_lessons")
    intAdapter.toJson(writer, value_.startedLessons)
    writer.name("tag")
    intAdapter.toJson(writer, value_.tag)
    writer.name("duration")
    intAdapter.toJson(writer, value_.duration)
    writer.name("price")
    intAdapter.toJson(writer, value_.price)
    writer.name("lesson")
    lessonListAdapter.toJson(writer, value_.lesson)
    writer.endObject()
  }
}
