/*
 * Converts LessonDto to and from a JSON object, mapping the videoUrl property to the video_url
 * key. fromJson accepts keys in any order, throws at once on an explicit null for a non-null
 * property, and skips unknown keys. Only after the object ends does it report a required key that
 * never appeared. Since only time has a default, one mask bit records whether it was read, which
 * selects either the normal constructor or a cached reflective defaults constructor. toJson writes
 * the six keys in a fixed order.
 */
package ru.melnonor.service.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

internal class LessonDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LessonDto>() {
  /**
   * Index order here drives the when branches below: 0 id, 1 title, 2 preview, 3 time, 4 position,
   * 5 video_url.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "preview", "time",
      "position", "video_url")

  /**
   * Shared by id and position, both of which must end up non-null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "time")

  @Volatile
  private var constructorRef: Constructor<LessonDto>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("LessonDto").append(')') }

  override fun fromJson(reader: JsonReader): LessonDto {
    var id: Int? = null
    var title: String? = null
    var preview: String? = null
    var time: Int? = null
    var position: Int? = null
    var videoUrl: String? = null
    // Bit 3 stands for time, the fourth parameter, and a set bit means its default applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // title
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        2 -> {
          // preview
          preview = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preview", "preview",
              reader)
        }
        3 -> {
          // time
          time = nullableIntAdapter.fromJson(reader)
          // Clears bit 3: -1 and 0xfffffff7 gives 0xfffffff7. An explicit JSON null for time still
          // counts as supplied, so time goes null through the direct constructor.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // position
          position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
              "position", reader)
        }
        5 -> {
          // videoUrl
          videoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoUrl",
              "video_url", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the whole value of an unknown key, nested objects or arrays included, so the
          // loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With a time key present, mask0 equals 0xfffffff7 and this branch runs; without it mask0
    // stays -1. Missing required keys are checked in both branches, because absence is known only
    // after endObject. missingProperty reports the JSON key, for example video_url.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LessonDto(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          preview = preview ?: throw Util.missingProperty("preview", "preview", reader),
          time = time,
          position = position ?: throw Util.missingProperty("position", "position", reader),
          videoUrl = videoUrl ?: throw Util.missingProperty("videoUrl", "video_url", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<LessonDto> = this.constructorRef ?:
          LessonDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
          String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the synthetic constructor: the six properties, the mask saying which
      // defaults to apply, and a null marker. time is passed as null here and replaced by its
      // default because bit 3 is set.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          preview ?: throw Util.missingProperty("preview", "preview", reader),
          time,
          position ?: throw Util.missingProperty("position", "position", reader),
          videoUrl ?: throw Util.missingProperty("videoUrl", "video_url", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LessonDto?) {
    // Nulls are rejected rather than written as JSON null; callers needing null output wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("preview")
    stringAdapter.toJson(writer, value_.preview)
    writer.name("time")
    nullableIntAdapter.toJson(writer, value_.time)
    writer.name("position")
    intAdapter.toJson(writer, value_.position)
    writer.name("video_url")
    stringAdapter.toJson(writer, value_.videoUrl)
    writer.endObject()
  }
}
