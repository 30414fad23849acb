/*
 * Converts ImgBlockDto to and from a JSON object whose keys are "type" and "img". The type string
 * goes through a Moshi String adapter, and the nested object goes through the adapter Moshi
 * supplies for ImageBlockDetailsDto. fromJson collects both fields in any key order, skips unknown
 * keys and builds the DTO only after the object closes. toJson writes the two keys back in a fixed
 * order, and both fields are required in both directions.
 */
package ru.melnonor.service.remote.data.journal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Адаптер Moshi для ImgBlockDto: свойство value читается из ключа "img"
 * и пишется в него же.
 */
class ImgBlockDtoJsonAdapter(
    moshi: Moshi
    ) : JsonAdapter<ImgBlockDto>() {
    /**
     * Index order matters here: selectName returns 0 for "type" and 1 for "img", which match the
     * when branches in fromJson, and it returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "img")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "type"
    )
    private val imageBlockDetailsDtoAdapter: JsonAdapter<ImageBlockDetailsDto> =
        moshi.adapter(
            ImageBlockDetailsDto::class.java, emptySet(), "value"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(ImgBlockDto)"
    }

    override fun fromJson(reader: JsonReader): ImgBlockDto {
        reader.beginObject()
        var type: String? = null
        var value: ImageBlockDetailsDto? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> run {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader
                    )
                }
                1 -> run {
                    // An explicit null under "img" fails here, while a missing "img" key fails
                    // only after the loop. If the key is repeated, the later value overwrites the
                    // earlier one.
                    value = imageBlockDetailsDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "value__", "img", reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ImgBlockDto(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            value = value ?: throw Util.missingProperty("value__", "img", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ImgBlockDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("img")
        imageBlockDetailsDtoAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
