/*
 * Reads and writes InstrumentBlockDto as a JSON object with string keys "type" and "value", and
 * one String adapter handles both. fromJson accepts the keys in any order, ignores unknown keys,
 * and throws if either key is absent or holds null. toJson writes "type" then "value", and it
 * rejects a null DTO unless the adapter is wrapped with nullSafe().
 */
package ru.melnonor.service.remote.data.journal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstrumentBlockDtoJsonAdapter(
    moshi: Moshi
    ) : JsonAdapter<InstrumentBlockDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet<Annotation>(),
        "type"
    )

    override fun toString(): String = "GeneratedJsonAdapter(InstrumentBlockDto)"

    /**
     * Both fields start as null, so a local that is still null after endObject means its key never
     * appeared. For input {"type":"x"}, the missingProperty check for value throws.
     */
    override fun fromJson(reader: JsonReader): InstrumentBlockDto {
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
                    // An unknown name needs both calls: skipName drops the key and skipValue drops
                    // its whole value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return InstrumentBlockDto(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InstrumentBlockDto?) {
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
