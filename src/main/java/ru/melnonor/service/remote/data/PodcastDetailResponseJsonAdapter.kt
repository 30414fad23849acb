/*
 * Reads and writes PodcastDetailResponse as a JSON object, passing the nested value to a Podcast
 * adapter taken from the Moshi instance at construction. Reading walks the object's names, keeps
 * the last "podcast" value seen and skips every other name. It fails if that value is null or
 * absent. Writing emits the single field.
 */
package ru.melnonor.service.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import ru.melnonor.shared.model.podcasts.Podcast

public class PodcastDetailResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PodcastDetailResponse>() {
  /**
   * selectName returns 0 for "podcast" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("podcast")

  private val podcastAdapter: JsonAdapter<Podcast> = moshi.adapter<Podcast>(Podcast::class.java,
      emptySet(), "podcast")

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): PodcastDetailResponse {
    var podcast: Podcast? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws here at once, so the later missing-property check only catches a
          // key that never appeared.
          podcast = podcastAdapter.fromJson(reader) ?: throw Util.unexpectedNull("podcast",
              "podcast", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "podcast" never appeared, the variable is still null and missingProperty is thrown before
    // any object is built.
    return PodcastDetailResponse(
        podcast = podcast ?: throw Util.missingProperty("podcast", "podcast", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PodcastDetailResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("podcast")
    podcastAdapter.toJson(writer, value_.podcast)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PodcastDetailResponse").append(')') }
}
