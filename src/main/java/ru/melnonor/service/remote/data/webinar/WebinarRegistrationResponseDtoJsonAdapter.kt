/*
 * Reads and writes a registration response as a JSON object whose only known key, "data", goes
 * through Moshi's adapter for WebinarRegistrationData. The field is nullable, so an absent "data"
 * key yields a response with null data instead of an error. Any other keys are skipped.
 */
package ru.melnonor.service.remote.data.webinar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Адаптер для Moshi для работы с классом WebinarRegistrationResponseDto.
 */
class WebinarRegistrationResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WebinarRegistrationResponseDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableWebinarRegistrationDataAdapter: JsonAdapter<WebinarRegistrationData?> =
        moshi.adapter(WebinarRegistrationData::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(WebinarRegistrationResponseDto)"

    override fun fromJson(reader: JsonReader): WebinarRegistrationResponseDto {
        var data: WebinarRegistrationData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The parsed value is stored as is, with no unexpectedNull check, because the
                // field accepts null.
                0 -> data = nullableWebinarRegistrationDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields in the response
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return WebinarRegistrationResponseDto(data)
    }

    override fun toJson(writer: JsonWriter, value_: WebinarRegistrationResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The "data" key is always written, and the inner adapter decides how a null value is
        // emitted.
        writer.name("data")
        nullableWebinarRegistrationDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
