/*
 * Converts PodcastHostGroup to and from a JSON object keyed group_id, title and hosts, using Int,
 * String and List<PodcastHost> adapters fetched once from the Moshi instance at construction.
 * Reading stores each recognised key in a local nullable, skips all other keys, and builds the
 * group only after the object closes with all three values set. Writing emits the same three keys
 * in a fixed order.
 */
package ru.melnonor.shared.model.podcasts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PodcastHostGroupJsonAdapter(moshi: Moshi) : JsonAdapter<PodcastHostGroup>() {

  /**
   * selectName returns a key's position in this list, so the order must match the when branches
   * below: group_id is 0, title is 1 and hosts is 2.
   */
  private val options = JsonReader.Options.of("group_id", "title", "hosts")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
  private val listOfPodcastHostAdapter = moshi.adapter<List<PodcastHost>>(
    Types.newParameterizedType(List::class.java, PodcastHost::class.java),
    emptySet(),
    "hosts"
  )

  override fun fromJson(reader: JsonReader): PodcastHostGroup {
    var id: Int? = null
    var title: String? = null
    var hosts: List<PodcastHost>? = null

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the three keys throws at once, naming both the Kotlin property
        // and the JSON key; a key that repeats simply overwrites the earlier value.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "id",
          "group_id",
          reader
        )

        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "title",
          "title",
          reader
        )

        2 -> hosts = listOfPodcastHostAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "hosts",
          "hosts",
          reader
        )

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are only detected here, after endObject; for example, an object without group_id
    // throws a missing-property error for id, reported under the JSON name group_id.
    return PodcastHostGroup(
      id = id ?: throw Util.missingProperty("id", "group_id", reader),
      title = title ?: throw Util.missingProperty("title", "title", reader),
      hosts = hosts ?: throw Util.missingProperty("hosts", "hosts", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PodcastHostGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("group_id")
    intAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("hosts")
    listOfPodcastHostAdapter.toJson(writer, value_.hosts)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString(38) {
      append("GeneratedJsonAdapter(").append("PodcastHostGroup").append(")")
    }
  }
}
