/*
 * Moshi adapter for AuthenticateRequiredResponseDto, which resolves its delegate adapters once in
 * the constructor. fromJson reads email, name and secret_key by option index into locals and
 * builds the DTO, while toJson writes the three keys in that order.
 */
package ru.melnonor.service.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthenticateRequiredResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthenticateRequiredResponseDto>() {

    /**
     * Indices 0, 1 and 2 match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "name", "secret_key")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "email",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name",
    )

    override fun toString(): String =
        buildString(53) {
            append("GeneratedJsonAdapter(").append("AuthenticateRequiredResponseDto")
                .append(')')
        }

    override fun fromJson(reader: JsonReader): AuthenticateRequiredResponseDto {
        reader.beginObject()

        var email: String? = null
        var name: String? = null
        var key: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for email or secret_key throws unexpectedNull at once, while a null
                // name is accepted.
                0 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "email", reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> key = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("key", "secret_key", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // An absent email or secret_key throws missingProperty here;
        // {"email":"a","secret_key":"k"} yields a DTO whose name is null.
        return AuthenticateRequiredResponseDto(
            email = email
                ?: throw Util.missingProperty("email", "email", reader),
            name = name,
            key = key
                ?: throw Util.missingProperty("key", "secret_key", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthenticateRequiredResponseDto?) {
        // Null values are refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("email")
        stringAdapter.toJson(writer, value_.email)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("secret_key")
        stringAdapter.toJson(writer, value_.key)

        writer.endObject()
    }
}
