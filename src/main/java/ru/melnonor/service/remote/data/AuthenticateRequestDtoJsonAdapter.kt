/*
 * Converts AuthenticateRequestDto to and from JSON with Moshi, following the key mapping declared
 * on the data class. The constructor resolves three delegate adapters once. fromJson reads the
 * object key by key into local slots and then builds the DTO, while toJson writes every key in a
 * fixed order. A required field fails with unexpectedNull when a JSON null arrives, and with
 * missingProperty when its key never appears.
 */
package ru.melnonor.service.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthenticateRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthenticateRequestDto>() {

    /**
     * The order of this list fixes the indices that selectName returns and that fromJson switches
     * on, so 0 is phone and 9 is ga_dp; reordering it without changing the when branches would put
     * values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "phone",
        "sms_code",
        "secret_key",
        "data_id",
        "ga_cn",
        "ga_cm",
        "ga_cs",
        "ga_ck",
        "ga_cc",
        "ga_dp",
    )

    /**
     * One String adapter serves phone, sms_code and secret_key. The null checks in fromJson, not
     * this adapter, are what make those fields required.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "phone",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "authorizationId",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "gaCn",
    )

    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(").append("AuthenticateRequestDto")
                .append(')')
        }

    override fun fromJson(reader: JsonReader): AuthenticateRequestDto {
        reader.beginObject()

        var phone: String? = null
        var authCode: String? = null
        var key: String? = null
        var authorizationId: Int? = null
        var gaCn: String? = null
        var gaCm: String? = null
        var gaCs: String? = null
        var gaCk: String? = null
        var gaCc: String? = null
        var gaDp: String? = null

        while (reader.hasNext()) {
            // selectName returns the index of a matching key, or -1 if none matches; a repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> phone = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("phone", "phone", reader)
                1 -> authCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("authCode", "sms_code", reader)
                2 -> key = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("key", "secret_key", reader)
                3 -> authorizationId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("authorizationId", "data_id", reader)
                4 -> gaCn = nullableStringAdapter.fromJson(reader)
                5 -> gaCm = nullableStringAdapter.fromJson(reader)
                6 -> gaCs = nullableStringAdapter.fromJson(reader)
                7 -> gaCk = nullableStringAdapter.fromJson(reader)
                8 -> gaCc = nullableStringAdapter.fromJson(reader)
                9 -> gaDp = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Required fields are checked only after endObject. For example, {"phone":"1"} passes the
        // phone check and then throws missingProperty for authCode/sms_code.
        return AuthenticateRequestDto(
            phone = phone
                ?: throw Util.missingProperty("phone", "phone", reader),
            authCode = authCode
                ?: throw Util.missingProperty("authCode", "sms_code", reader),
            key = key
                ?: throw Util.missingProperty("key", "secret_key", reader),
            authorizationId = authorizationId
                ?: throw Util.missingProperty("authorizationId", "data_id", reader),
            gaCn = gaCn,
            gaCm = gaCm,
            gaCs = gaCs,
            gaCk = gaCk,
            gaCc = gaCc,
            gaDp = gaDp,
        )
    }

    /**
     * Null input is refused rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: AuthenticateRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)

        writer.name("sms_code")
        stringAdapter.toJson(writer, value_.authCode)

        writer.name("secret_key")
        stringAdapter.toJson(writer, value_.key)

        writer.name("data_id")
        intAdapter.toJson(writer, value_.authorizationId)

        // The ga_ keys are always named. A null value goes through the nullable adapter, and
        // whether the pair then appears in the output depends on the writer's serializeNulls
        // setting.
        writer.name("ga_cn")
        nullableStringAdapter.toJson(writer, value_.gaCn)

        writer.name("ga_cm")
        nullableStringAdapter.toJson(writer, value_.gaCm)

        writer.name("ga_cs")
        nullableStringAdapter.toJson(writer, value_.gaCs)

        writer.name("ga_ck")
        nullableStringAdapter.toJson(writer, value_.gaCk)

        writer.name("ga_cc")
        nullableStringAdapter.toJson(writer, value_.gaCc)

        writer.name("ga_dp")
        nullableStringAdapter.toJson(writer, value_.gaDp)

        writer.endObject()
    }
}
