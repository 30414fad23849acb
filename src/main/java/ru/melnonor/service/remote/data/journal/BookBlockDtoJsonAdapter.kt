/*
 * Reads and writes BookBlockDto as a JSON object with keys type and value, and both keys are
 * required. The list adapter is built once from a parameterized List of StringPairCollection, so
 * Moshi's adapter for that type handles each element. fromJson collects the two values, skips
 * unknown keys and builds the DTO after endObject. toJson writes the keys back in the same order.
 */
package ru.melnonor.service.remote.data.journal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BookBlockDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BookBlockDto>() {
    /**
     * Index 0 is type and index 1 is value, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "value"
    )
    @Suppress("PrivatePropertyName")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(),
            "type"
        )
    @Suppress("PrivatePropertyName")
    private val listOfStringPairCollectionAdapter: JsonAdapter<List<StringPairCollection>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            StringPairCollection::class.java
        ), emptySet(), "value")
    /**
     * 34 is 21 for the prefix, plus 12 for BookBlockDto, plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("BookBlockDto").append(')') }

    override fun fromJson(reader: JsonReader): BookBlockDto {
        var type: String? = null
        var value_: List<StringPairCollection>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("type", "type", reader)
                // A JSON null for the list throws, while an empty array is accepted and yields an
                // empty list.
                1 -> value_ = listOfStringPairCollectionAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BookBlockDto(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value",
                reader),
        )
    }

    /**
     * A null DTO throws here. Callers that need to write nullable values go through nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: BookBlockDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("value")
        listOfStringPairCollectionAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
