/*
 * Converts between a JSON object with the keys type and sliders and a SliderBlockDto. The
 * constructor takes a String adapter and an adapter for a list of ImageBlockDetailsDto from the
 * given Moshi instance. fromJson collects both values in any key order, skips unknown keys, and
 * then requires both. toJson writes type and then sliders.
 */
package ru.melnonor.service.remote.data.journal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SliderBlockDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SliderBlockDto>() {

    /**
     * selectName maps type to 0 and sliders to 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
            "sliders")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "type")

    private val listOfImageBlockDetailsDtoAdapter: JsonAdapter<List<ImageBlockDetailsDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ImageBlockDetailsDto::class.java),
            emptySet(), "sliders")


    /**
     * The capacity of 36 equals a 21-character prefix, a 14-character class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SliderBlockDto").append(')')
    }

    override fun fromJson(reader: JsonReader): SliderBlockDto {
        var type: String? = null
        var sliders: List<ImageBlockDetailsDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    // An explicit null for type throws here, unlike an absent key, which fails
                    // with missingProperty after the object closes.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    // An empty array is accepted and gives an empty list; only null is rejected.
                    sliders = listOfImageBlockDetailsDtoAdapter.fromJson(reader)
                    if (sliders == null) {
                        throw Util.unexpectedNull("sliders", "sliders", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required. For example, {"type":"x"} reaches this point with sliders
        // still null and throws missingProperty.
        var result = SliderBlockDto(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                sliders = sliders ?: throw Util.missingProperty("sliders", "sliders", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: SliderBlockDto?) {
        // Null input is rejected, so callers must wrap this adapter with nullSafe to write a
        // nullable value.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("sliders")
        listOfImageBlockDetailsDtoAdapter.toJson(writer, value_.sliders)
        writer.endObject()
    }
}
