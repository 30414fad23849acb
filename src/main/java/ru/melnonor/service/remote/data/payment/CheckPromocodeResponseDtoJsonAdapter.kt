/*
 * Parses and writes the outer reply object with Moshi. The nested data value is handed to the
 * adapter that the same Moshi instance returns for the inner holder. fromJson requires the data
 * key to be present and non-null, and it ignores other keys.
 */
package ru.melnonor.service.remote.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

internal class CheckPromocodeResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ru.melnonor.service.remote.data.payment.CheckPromocodeResponseDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Looked up once when this adapter is built, then reused on every read and write.
     */
    private val checkPromocodeResponseDataDtoAdapter: JsonAdapter<ru.melnonor.service.remote.data.payment.CheckPromocodeResponseDataDto> = moshi.adapter(
        ru.melnonor.service.remote.data.payment.CheckPromocodeResponseDataDto::class.java,
        emptySet(),
        "data"
    )

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String {
        return buildString(47) {
            append("GeneratedJsonAdapter").append('(').append("CheckPromocodeResponseDto").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ru.melnonor.service.remote.data.payment.CheckPromocodeResponseDto {
        var data_: ru.melnonor.service.remote.data.payment.CheckPromocodeResponseDataDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // data: null fails here with unexpectedNull, but an empty object {} still yields a
                // holder whose four fields are all null.
                0 -> data_ = checkPromocodeResponseDataDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ru.melnonor.service.remote.data.payment.CheckPromocodeResponseDto(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ru.melnonor.service.remote.data.payment.CheckPromocodeResponseDto?) {
        // Only a non-null holder can be written; a nullable payload needs the nullSafe wrapper
        // that the message names.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        checkPromocodeResponseDataDtoAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
