/*
 * Converts SetPodcastProgressRequestDto to and from JSON. Because type and source have constructor
 * defaults, reading records in a bit mask which of them arrived. When both arrived, the ordinary
 * constructor is called. Otherwise the Kotlin synthetic defaults constructor is looked up by
 * reflection, cached in constructorRef and passed the mask, so it fills in the missing defaults.
 * podcast_id, time and updated_at must be present and non-null, and unknown keys are skipped.
 */
package ru.melnonor.service.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class SetPodcastProgressRequestDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SetPodcastProgressRequestDto>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("podcast_id", "time", "type", "source", "updated_at")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<SetPodcastProgressRequestDto>? = null

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): SetPodcastProgressRequestDto {
    var id: Int? = null
    var viewedTime: Int? = null
    var type: String? = null
    var source: String? = null
    var updatedAt: String? = null
    // All bits set means every defaulted parameter still needs its default. Bit n stands for
    // constructor parameter n, so bit 2 is type and bit 3 is source.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "podcast_id", reader)
        }
        1 -> {
          viewedTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewedTime", "time",
              reader)
        }
        2 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          // Clears bit 2 (0x4) because type was supplied.
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source",
              reader)
          // Clears bit 3 (0x8) because source was supplied.
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          updatedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
              "updated_at", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff3 is -1 with bits 2 and 3 cleared, meaning both type and source were read and no
    // default is needed. For example, if only type is present the mask is 0xfffffffb, so this
    // branch is skipped.
    if (mask == 0xfffffff3.toInt()) {
      // All parameters with defaults are non-null, we can call the constructor
      return SetPodcastProgressRequestDto(
          id = id ?: throw Util.missingProperty("id", "podcast_id", reader),
          viewedTime = viewedTime ?: throw Util.missingProperty("viewedTime", "time", reader),
          type = type as String,
          source = source as String,
          updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader)
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
    val localConstructor: Constructor<SetPodcastProgressRequestDto> = this.constructorRef ?:
        SetPodcastProgressRequestDto::class.java.getDeclaredConstructor(Int::class.java, Int::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.java,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The arguments follow the synthetic signature: the five fields, the mask, then a null marker.
    // With mask 0xfffffffb, bit 3 is set, so source becomes "mobileapp" and the null source passed
    // here is ignored.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "podcast_id", reader),
        viewedTime ?: throw Util.missingProperty("viewedTime", "time", reader),
        type,
        source,
        updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader),
        mask,
        /* DefaultConstructorMarker */ null) as SetPodcastProgressRequestDto
  }

  /**
   * Writes all five keys, including type and source, since the object always holds concrete values
   * for them.
   */
  public override fun toJson(writer: JsonWriter, value_: SetPodcastProgressRequestDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("podcast_id")
    intAdapter.toJson(writer, value_.id)
    writer.name("time")
    intAdapter.toJson(writer, value_.viewedTime)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.name("updated_at")
    stringAdapter.toJson(writer, value_.updatedAt)
    writer.endObject()
  }

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("SetPodcastProgressRequestDto").append(')') }
}
