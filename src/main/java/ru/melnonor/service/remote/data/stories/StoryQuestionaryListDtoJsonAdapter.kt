/*
 * Converts StoryQuestionaryListDto to and from a JSON object with the single key StoryQuestionary
 * holding the entries. Per-element conversion is left to a List<StoryQuestionaryDto> adapter
 * fetched from Moshi at construction. Reading skips any other keys and requires StoryQuestionary
 * to be present and non-null. Writing emits that one key.
 */
package ru.melnonor.service.remote.data.stories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StoryQuestionaryListDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StoryQuestionaryListDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("StoryQuestionary")

    /**
     * newParameterizedType builds List<StoryQuestionaryDto> as a runtime type, because a plain
     * Class object would lose the element type to erasure.
     */
    private val listOfStoryQuestionaryDtoAdapter: JsonAdapter<List<StoryQuestionaryDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, StoryQuestionaryDto::class.java),
            emptySet(),
            "storyQuestionary",
        )

    /**
     * The capacity matches the output: 21 + 23 ("StoryQuestionaryListDto") + 1 = 45 chars.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("StoryQuestionaryListDto").append(')')
    }

    override fun fromJson(reader: JsonReader): StoryQuestionaryListDto {
        var storyQuestionary: List<StoryQuestionaryDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed name and value together, so the reader stays
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A present key whose list delegate returns null fails immediately. Any failure
                // inside an element propagates out of this call.
                0 -> storyQuestionary = listOfStoryQuestionaryDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("storyQuestionary", "StoryQuestionary", reader)
            }
        }
        reader.endObject()
        // An object without StoryQuestionary, such as {}, fails here after endObject.
        return StoryQuestionaryListDto(
            storyQuestionary = storyQuestionary
                ?: throw Util.missingProperty("storyQuestionary", "StoryQuestionary", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: StoryQuestionaryListDto?) {
        // Null is refused; wrap the adapter with nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("StoryQuestionary")
        listOfStoryQuestionaryDtoAdapter.toJson(writer, value.storyQuestionary)
        writer.endObject()
    }
}
