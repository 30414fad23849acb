/*
 * Reads and writes OrderResponseDto as a JSON object with one key, "data", whose value is handed
 * to the OrderResponseDataDto adapter that Moshi looks up once when this adapter is built.
 * fromJson walks the object's keys, keeps the last "data" value if that key repeats, skips every
 * other key, and builds the result only after the closing brace. toJson writes the same one-key
 * shape back.
 */
package ru.melnonor.service.remote.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [OrderResponseDto].
 */
class OrderResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderResponseDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val orderResponseDataDtoAdapter: JsonAdapter<OrderResponseDataDto> =
        moshi.adapter<OrderResponseDataDto>(
            OrderResponseDataDto::class.java,
            emptySet(),
            "data"
        )

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("OrderResponseDto").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderResponseDto {
        var data: OrderResponseDataDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = orderResponseDataDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                -1 -> {
                    // On -1, selectName has not consumed the key, so the name is skipped first and
                    // then its whole value, including any nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (data == null) throw Util.missingProperty("data_", "data", reader)
        return OrderResponseDto(data)
    }

    override fun toJson(writer: JsonWriter, value_: OrderResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        orderResponseDataDtoAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
