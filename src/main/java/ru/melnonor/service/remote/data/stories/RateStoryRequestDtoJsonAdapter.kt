/*
 * Converts RateStoryRequestDto to and from a JSON object with the keys story_id and rating. Each
 * value is handled by an adapter taken from the Moshi instance passed to the constructor. fromJson
 * reads the keys in any order into nullable locals and builds the DTO only after the object
 * closes. toJson always writes story_id first, then rating.
 */
package ru.melnonor.service.remote.data.stories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import ru.melnonor.shared.model.stories.StoryRate

public class RateStoryRequestDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<RateStoryRequestDto>() {
  /**
   * selectName returns the index of a key in this list: 0 for story_id, 1 for rating, and -1 for
   * any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("story_id", "rating")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "storyId")

  private val storyRateAdapter: JsonAdapter<StoryRate> = moshi.adapter(StoryRate::class.java,
      emptySet(), "rating")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RateStoryRequestDto").append(')')
  }

  public override fun fromJson(reader: JsonReader): RateStoryRequestDto {
    var storyId: Int? = null
    var rating: StoryRate? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key fails right away. A repeated key overwrites the earlier
        // value.
        0 -> storyId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storyId", "story_id",
            reader)

        1 -> rating = storyRateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating",
            "rating", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and throws a missing-property error here;
    // for example, {"story_id":5} fails on rating.
    return RateStoryRequestDto(
        storyId = storyId ?: throw Util.missingProperty("storyId", "story_id", reader),
        rating = rating ?: throw Util.missingProperty("rating", "rating", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RateStoryRequestDto?) {
    // A null DTO is rejected rather than written as JSON null; callers that need null output must
    // wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("story_id")
    intAdapter.toJson(writer, value_.storyId)
    writer.name("rating")
    storyRateAdapter.toJson(writer, value_.rating)
    writer.endObject()
  }
}
