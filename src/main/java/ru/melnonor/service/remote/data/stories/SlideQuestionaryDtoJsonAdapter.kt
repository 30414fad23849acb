/*
 * Reads and writes the JSON object behind SlideQuestionaryDto, made of a uid string and a list
 * array of AnswerDto. fromJson collects both keys in any order into locals and skips unknown keys.
 * It builds the DTO only after the object closes, so both keys are required and neither may be
 * null. toJson writes uid and then list through the same two adapters, which are looked up once in
 * the constructor.
 */
package ru.melnonor.service.remote.data.stories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SlideQuestionaryDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SlideQuestionaryDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "list")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "uid",
    )
    /**
     * The List<AnswerDto> type is built with Types.newParameterizedType so Moshi can find the
     * element adapter; a plain List::class.java would lose the AnswerDto element type.
     */
    private val listOfAnswerDtoAdapter: JsonAdapter<List<AnswerDto>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, AnswerDto::class.java
        ),
        emptySet(),
        "list",
    )

    /**
     * Capacity 41 is 21 prefix characters, plus 19 for SlideQuestionaryDto, plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SlideQuestionaryDto").append(')')
    }

    override fun fromJson(reader: JsonReader): SlideQuestionaryDto {
        reader.beginObject()
        var uid: String? = null
        var list: List<AnswerDto>? = null

        while(reader.hasNext()){
            when(reader.selectName(options)){
                0 -> uid = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "uid", "uid", reader
                )
                // An empty array is accepted and yields an empty list; only JSON null or an absent
                // key fails.
                1 -> list = listOfAnswerDtoAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "list", "list", reader
                )
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SlideQuestionaryDto(
            uid = uid ?: throw missingProperty("uid", "uid", reader),
            list = list ?: throw missingProperty("list", "list", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SlideQuestionaryDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(
            writer, value_.uid
        )
        writer.name("list")
        listOfAnswerDtoAdapter.toJson(
            writer, value_.list
        )
        writer.endObject()
    }
}
