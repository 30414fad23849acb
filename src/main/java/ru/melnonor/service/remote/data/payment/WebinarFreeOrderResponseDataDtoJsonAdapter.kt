/*
 * Reads and writes WebinarFreeOrderResponseDataDto as a JSON object with optional keys "status" (a
 * string) and "params" (a boolean). Both value adapters are nullable, so fromJson accepts a JSON
 * null, a missing key, or both, and passes null to the constructor in those cases. Unlike the
 * other adapters here, it has no missing-property check. Unknown keys are skipped, and a repeated
 * key keeps its last value.
 */
package ru.melnonor.service.remote.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [WebinarFreeOrderResponseDataDto].
 */
class WebinarFreeOrderResponseDataDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WebinarFreeOrderResponseDataDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("status", "params")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "status"
    )
    /**
     * javaObjectType asks for the boxed Boolean adapter, which, unlike the primitive one, can
     * return null for a JSON null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "params"
    )

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("WebinarFreeOrderResponseDataDto").append(')')
    }

    override fun fromJson(reader: JsonReader): WebinarFreeOrderResponseDataDto {
        var status: String? = null
        var params: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    params = nullableBooleanAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WebinarFreeOrderResponseDataDto(
            status = status,
            params = params
        )
    }

    override fun toJson(writer: JsonWriter, value_: WebinarFreeOrderResponseDataDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written even when the value is null; whether the pair appears in the output
        // depends on the writer's serializeNulls setting.
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("params")
        nullableBooleanAdapter.toJson(writer, value_.params)
        writer.endObject()
    }
}
