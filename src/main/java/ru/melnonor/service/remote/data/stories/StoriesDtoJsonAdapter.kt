/*
 * Maps the top-level stories JSON object to StoriesDto and back. fromJson matches the capitalized
 * keys StoryList and StoryQuestionary against the options table and decodes each array through a
 * list adapter resolved once from Moshi. Any other key is skipped. Both arrays must be present and
 * non-null by the time the object closes. toJson writes both keys in that same order.
 */
package ru.melnonor.service.remote.data.stories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class StoriesDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoriesDto>() {
    /**
     * Matching is case-sensitive: a payload key spelled storyList does not match index 0, so it is
     * skipped as unknown and the method then fails with missingProperty.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("StoryList", "StoryQuestionary")
    private val listOfStoryDtoAdapter: JsonAdapter<List<StoryDto>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, StoryDto::class.java
        ),
        emptySet(),
        "storyList",
    )
    private val listOfStoryQuestionaryDtoAdapter: JsonAdapter<List<StoryQuestionaryDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, StoryQuestionaryDto::class.java
            ),
            emptySet(),
            "storyQuestionary",
        )

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("StoriesDto").append(')')
    }

    override fun fromJson(reader: JsonReader): StoriesDto {
        reader.beginObject()
        var storyList: List<StoryDto>? = null
        var storyQuestionary: List<StoryQuestionaryDto>? = null

        while(reader.hasNext()){
            when(reader.selectName(options)){
                // The error helpers receive the Kotlin property name first and the JSON key
                // second, so messages show both storyList and StoryList.
                0 -> storyList =
                    listOfStoryDtoAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "storyList", "StoryList", reader
                    )
                1 -> storyQuestionary =
                    listOfStoryQuestionaryDtoAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "storyQuestionary", "StoryQuestionary", reader
                    )
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StoriesDto(
            storyList = storyList ?: throw missingProperty(
                "storyList", "StoryList", reader
            ),
            storyQuestionary = storyQuestionary ?: throw missingProperty(
                "storyQuestionary", "StoryQuestionary", reader
            ),
        )
    }

    /**
     * Refuses null; wrapping with nullSafe() is what lets a null StoriesDto be written.
     */
    override fun toJson(writer: JsonWriter, value_: StoriesDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("StoryList")
        listOfStoryDtoAdapter.toJson(
            writer, value_.storyList
        )
        writer.name("StoryQuestionary")
        listOfStoryQuestionaryDtoAdapter.toJson(
            writer, value_.storyQuestionary
        )
        writer.endObject()
    }
}
