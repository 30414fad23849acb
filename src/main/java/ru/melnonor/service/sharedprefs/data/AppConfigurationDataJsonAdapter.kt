/*
 * Converts AppConfigurationData to and from a JSON object with Moshi, using one Boolean adapter
 * for both properties. fromJson matches each key by its index in options, so the order of names
 * there must match the when branches. toJson writes both keys in a fixed order. Both keys are
 * required, and neither may hold JSON null.
 */
package ru.melnonor.service.sharedprefs.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppConfigurationDataJsonAdapter(moshi: Moshi) : JsonAdapter<AppConfigurationData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("suppress_sms", "require_wifi")
    /**
     * The last argument only names the property in Moshi's error messages; the same adapter also
     * serves allowWifiDownloadOnly.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "suppressAuthSmsSend")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AppConfigurationData").append(')')
    }

    override fun fromJson(reader: JsonReader): AppConfigurationData {
        var suppressAuthSmsSend: Boolean? = null
        var allowWifiDownloadOnly: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other key; a repeated key
            // overwrites the value read earlier.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here, while a key that is absent is reported
                    // only after the loop.
                    suppressAuthSmsSend = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suppressAuthSmsSend", "suppress_sms", reader)
                }
                1 -> {
                    allowWifiDownloadOnly = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowWifiDownloadOnly", "require_wifi", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the object leaves its local null, so {"suppress_sms":true} alone
        // throws missingProperty for require_wifi.
        return AppConfigurationData(
            suppressAuthSmsSend = suppressAuthSmsSend ?: throw Util.missingProperty("suppressAuthSmsSend", "suppress_sms", reader),
            allowWifiDownloadOnly = allowWifiDownloadOnly ?: throw Util.missingProperty("allowWifiDownloadOnly", "require_wifi", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppConfigurationData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("suppress_sms")
        booleanAdapter.toJson(writer, value_.suppressAuthSmsSend)
        writer.name("require_wifi")
        booleanAdapter.toJson(writer, value_.allowWifiDownloadOnly)
        writer.endObject()
    }
}
