/*
 * Converts ParagraphBlockDto to and from a JSON object with string keys "type" and "value", using
 * one String adapter for both. fromJson walks the object with selectName, keeps the last value
 * seen for a repeated key, skips unknown keys and checks for missing fields only after endObject.
 * toJson emits "type" then "value".
 */
package ru.melnonor.service.remote.data.journal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ParagraphBlockDtoJsonAdapter(
    moshi: Moshi
    ) : JsonAdapter<ParagraphBlockDto>() {

    /**
     * Positions in this Options list are the indices 0 and 1 tested in fromJson, so reordering the
     * keys here means the matching branches must be swapped too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet<Annotation>(),
        "type"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ParagraphBlockDto)"

    override fun fromJson(reader: JsonReader): ParagraphBlockDto {
        var type: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> type = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> value = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ParagraphBlockDto(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    /**
     * A null DTO throws at once; callers that need to write null must use the nullSafe() wrapper,
     * which writes JSON null instead of calling this method.
     */
    override fun toJson(writer: JsonWriter, value_: ParagraphBlockDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("value")
        this.stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
