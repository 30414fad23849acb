/*
 * Reads and writes a webinar registration request as a JSON object with the single key
 * "webinar_id", and hands the integer to the Moshi Int adapter. Unknown keys are skipped on read.
 * A missing or null id raises an error, so a request object is never built without an id.
 */
package ru.melnonor.service.remote.data.webinar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Адаптер для Moshi для работы с классом WebinarRegistrationRequestDto.
 */
class WebinarRegistrationRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WebinarRegistrationRequestDto>() {

    /**
     * selectName returns 0 for "webinar_id" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("webinar_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "webinarId")

    override fun toString(): String = "GeneratedJsonAdapter(WebinarRegistrationRequestDto)"

    override fun fromJson(reader: JsonReader): WebinarRegistrationRequestDto {
        var webinarId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for the id throws here at once, while an absent key is only detected
                // after the loop.
                0 -> webinarId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("webinarId", "webinar_id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If "webinar_id" never appeared, webinarId is still null at this point and
        // missingProperty is thrown.
        return WebinarRegistrationRequestDto(
            webinarId ?: throw Util.missingProperty("webinarId", "webinar_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WebinarRegistrationRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("webinar_id")
        intAdapter.toJson(writer, value_.webinarId)
        writer.endObject()
    }
}
