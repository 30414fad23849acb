/*
 * Reads and writes WebinarFreeOrderResponseDto as a JSON object whose only key, "data", wraps a
 * WebinarFreeOrderResponseDataDto handled by an adapter Moshi resolves when this one is built.
 * fromJson requires that key: a missing "data" or a JSON null there ends in an exception instead
 * of a DTO. This holds even though every field inside the nested object may itself be null. Other
 * keys are skipped, and toJson writes the one-key shape back.
 */
package ru.melnonor.service.remote.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [WebinarFreeOrderResponseDto].
 */
class WebinarFreeOrderResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WebinarFreeOrderResponseDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val webinarFreeOrderResponseDataDtoAdapter: JsonAdapter<WebinarFreeOrderResponseDataDto> =
        moshi.adapter<WebinarFreeOrderResponseDataDto>(
            WebinarFreeOrderResponseDataDto::class.java,
            emptySet(),
            "data"
        )

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("WebinarFreeOrderResponseDto").append(')')
    }

    override fun fromJson(reader: JsonReader): WebinarFreeOrderResponseDto {
        var data: WebinarFreeOrderResponseDataDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Only a null result is rejected here, so "data":{} passes whenever the nested
                    // adapter returns an object for it, even one with every field null.
                    data = webinarFreeOrderResponseDataDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (data == null) throw Util.missingProperty("data_", "data", reader)
        return WebinarFreeOrderResponseDto(data)
    }

    override fun toJson(writer: JsonWriter, value_: WebinarFreeOrderResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        webinarFreeOrderResponseDataDtoAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
