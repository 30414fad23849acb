/*
 * Converts sign-in responses between SignInResponseDto and JSON objects with the keys "delay" and
 * "data_id". fromJson reads the object once, matches each name against the options table by index
 * and skips unknown keys, then builds the DTO after endObject. toJson writes both keys in a fixed
 * order. Both value adapters are fetched from the given Moshi once, at construction, and reused on
 * every call.
 */
package ru.melnonor.service.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Converts the JSON form of [SignInResponseDto] to and from the object form.
 */
class SignInResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SignInResponseDto>() {
    /**
     * The order of names sets the indexes that selectName returns: "delay" is 0 and "data_id" is
     * 1, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("delay", "data_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "codeResendDelay")

    /**
     * Requested with the boxed Integer type, so a JSON null for "data_id" reads as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "signInSessionId")

    public override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("SignInResponseDto").append(')') }

    public override fun fromJson(reader: JsonReader): SignInResponseDto {
        var codeResendDelay: Int? = null
        var signInSessionId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A "delay" that is present but null fails here; a missing one fails only after
                // the loop.
                0 -> codeResendDelay = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("codeResendDelay", "delay", reader)
                1 -> signInSessionId = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, {"delay": 30} gives codeResendDelay 30 and signInSessionId null, while
        // {"data_id": 5} alone throws missingProperty for "delay".
        return SignInResponseDto(
            codeResendDelay = codeResendDelay ?: throw Util.missingProperty("codeResendDelay",
                    "delay", reader),
            signInSessionId = signInSessionId,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SignInResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("delay")
        intAdapter.toJson(writer, value_.codeResendDelay)
        writer.name("data_id")
        // This is reached even when signInSessionId is null, so the null value goes to the writer.
        nullableIntAdapter.toJson(writer, value_.signInSessionId)
        writer.endObject()
    }
}
