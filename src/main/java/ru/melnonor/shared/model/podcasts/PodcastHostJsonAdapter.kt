/*
 * Converts PodcastHost to and from a JSON object keyed host_id, host_name, short_description and
 * avatar_link. Reading stores each recognised key in a local nullable and skips unknown keys.
 * host_id and host_name must be present and non-null, while the other two may be null or absent
 * and then stay null. Writing emits all four keys in the same order.
 */
package ru.melnonor.shared.model.podcasts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PodcastHostJsonAdapter(moshi: Moshi) : JsonAdapter<PodcastHost>() {

  private val options = JsonReader.Options.of(
    "host_id",
    "host_name",
    "short_description",
    "avatar_link"
  )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
  /**
   * This one nullable String adapter serves both short_description, which maps to description, and
   * avatar_link, which maps to image.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

  override fun fromJson(reader: JsonReader): PodcastHost {
    var id: Int? = null
    var name: String? = null
    var description: String? = null
    var image: String? = null

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "host_id", reader)
        1 -> name =
          stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "host_name", reader)
        // Unlike host_name, a JSON null here is accepted and stored as null, and leaving the key
        // out has the same result.
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> image = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only id and name are checked, so {"host_id":5,"host_name":"A"} yields PodcastHost(5, "A",
    // null, null).
    return PodcastHost(
      id = id ?: throw Util.missingProperty("id", "host_id", reader),
      name = name ?: throw Util.missingProperty("name", "host_name", reader),
      description = description,
      image = image
    )
  }

  override fun toJson(writer: JsonWriter, value_: PodcastHost?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("host_id")
    intAdapter.toJson(writer, value_.id)
    writer.name("host_name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("short_description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("avatar_link")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString(33) {
      append("GeneratedJsonAdapter(").append("PodcastHost").append(")")
    }
  }
}
