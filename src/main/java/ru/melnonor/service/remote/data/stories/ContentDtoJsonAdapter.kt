/*
 * Reads and writes ContentDto as a JSON object of five keys. fromJson fills five local nullables
 * by option index and skips unknown names. After endObject it requires only miniatureName, and the
 * other four stay null when absent or null. toJson writes every key in the options order, using
 * the JSON key platformVersionAndroid for the platformVersion property. Three adapters are shared
 * across fields: a non-null string adapter for the name, one nullable string adapter for both
 * image sources and the version, and a boxed-Boolean adapter for the overlay flag.
 */
package ru.melnonor.service.remote.data.stories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ContentDto>() {
    /**
     * A key's position in this list is the index selectName returns, which the when branches in
     * fromJson match. Key 4 is platformVersionAndroid, not platformVersion.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "miniatureName",
        "miniatureImageMlkSrc",
        "miniatureImageLkSrc",
        "miniatureLkHasOverlay",
        "platformVersionAndroid"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "miniatureName")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "miniatureImageMlkSrc")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "miniatureLkHasOverlay")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ContentDto").append(')')
    }

    override fun fromJson(reader: JsonReader): ContentDto {
        var miniatureName: String? = null
        var miniatureImageMlkSrc: String? = null
        var miniatureImageLkSrc: String? = null
        var miniatureLkHasOverlay: Boolean? = null
        var platformVersion: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null miniatureName throws at once, whereas a missing one is reported
                // only after the object ends. Duplicate keys keep the last value.
                0 -> miniatureName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "miniatureName", "miniatureName", reader
                )
                1 -> miniatureImageMlkSrc = nullableStringAdapter.fromJson(reader)
                2 -> miniatureImageLkSrc = nullableStringAdapter.fromJson(reader)
                3 -> miniatureLkHasOverlay = nullableBooleanAdapter.fromJson(reader)
                4 -> platformVersion = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"miniatureName":"m","extra":true} yields ContentDto("m", null, null, null,
        // null), and extra is skipped.
        return ContentDto(
            miniatureName = miniatureName ?: throw Util.missingProperty(
                "miniatureName", "miniatureName", reader
            ),
            miniatureImageMlkSrc = miniatureImageMlkSrc,
            miniatureImageLkSrc = miniatureImageLkSrc,
            miniatureLkHasOverlay = miniatureLkHasOverlay,
            platformVersion = platformVersion
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContentDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("miniatureName")
        stringAdapter.toJson(writer, value_.miniatureName)
        writer.name("miniatureImageMlkSrc")
        nullableStringAdapter.toJson(writer, value_.miniatureImageMlkSrc)
        writer.name("miniatureImageLkSrc")
        nullableStringAdapter.toJson(writer, value_.miniatureImageLkSrc)
        writer.name("miniatureLkHasOverlay")
        nullableBooleanAdapter.toJson(writer, value_.miniatureLkHasOverlay)
        // The platformVersion property goes out under platformVersionAndroid so that a written
        // object reads back through index 4.
        writer.name("platformVersionAndroid")
        nullableStringAdapter.toJson(writer, value_.platformVersion)
        writer.endObject()
    }
}
