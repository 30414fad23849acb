/*
 * Converts UserSessionData to and from a JSON object whose access_token and refresh_token are both
 * required and non-null. fromJson accepts the two keys in any order, ignores other keys, and
 * throws a JsonDataException built by Util when either key is null or absent. toJson writes both
 * keys in a fixed order. One String adapter, taken from Moshi at construction, handles both
 * values.
 */
package ru.melnonor.service.sharedprefs.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UserSessionDataJsonAdapter(moshi: Moshi) : JsonAdapter<UserSessionData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("access_token",
            "refresh_token")

    /**
     * This adapter returns null for a JSON null, so the callers below turn that result into an
     * error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "accessToken")

    override fun toString(): String = buildString(
            capacity = 37) { append("GeneratedJsonAdapter(").append("UserSessionData").append(')')
    }

    override fun fromJson(reader: JsonReader): UserSessionData {
        var accessToken: String? = null
        var refreshToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails at once, and the error names both the Kotlin property and
                // the JSON key, before the rest of the object is read.
                0 -> {
                    accessToken =
                            stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("accessToken", "access_token", reader)
                }
                1 -> {
                    refreshToken =
                            stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and fails here; for example,
        // {"access_token":"a"} passes the loop and then throws for refresh_token.
        return UserSessionData(
                accessToken = accessToken ?: throw Util.missingProperty("accessToken",
                        "access_token", reader),
                refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken",
                        "refresh_token", reader))
    }

    /**
     * As in the profile adapter, a null value is rejected, so writing nullable values needs
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: UserSessionData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.endObject()
    }
}
