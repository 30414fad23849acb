/*
 * Converts ActionReceiptRequestDto to and from a JSON object with one required string field,
 * pageURL. Reading walks the object's names once and matches each against the options table. It
 * keeps the value for pageURL, skips everything else, and builds the DTO only after endObject.
 * Writing always emits the single pageURL field.
 */
package ru.melnonor.service.remote.data.stories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActionReceiptRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActionReceiptRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pageURL")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "pageURL")

    override fun fromJson(reader: JsonReader): ActionReceiptRequestDto {
        var pageURL: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for pageURL and -1 for any other name. An explicit null pageURL
            // fails here, while a repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> pageURL =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pageURL",
                        "pageURL",
                        reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only once the whole object has been read, so {"other":1} fails with a
        // missing-property error at this point.
        return ActionReceiptRequestDto(
            pageURL = pageURL ?: throw Util.missingProperty("pageURL", "pageURL", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActionReceiptRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pageURL")
        stringAdapter.toJson(writer, value_.pageURL)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ActionReceiptRequestDto").append(')')
    }
}
