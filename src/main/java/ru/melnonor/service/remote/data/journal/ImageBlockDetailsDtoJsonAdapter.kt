/*
 * Maps ImageBlockDetailsDto to and from a JSON object with the keys text and public_url, and both
 * keys are optional. One nullable String adapter serves both keys. Because neither field is
 * required, fromJson never throws for a missing or null key. An absent key simply leaves its value
 * null.
 */
package ru.melnonor.service.remote.data.journal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageBlockDetailsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageBlockDetailsDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "text",
        "public_url"
    )
    @Suppress("PrivatePropertyName")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(),
            "text")
    /**
     * 42 is the 21-character prefix, plus the 20-character ImageBlockDetailsDto, plus 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ImageBlockDetailsDto").append(')') }

    override fun fromJson(reader: JsonReader): ImageBlockDetailsDto {
        var text: String? = null
        var publicUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = nullableStringAdapter.fromJson(reader)
                1 -> publicUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ImageBlockDetailsDto(
            text = text,
            publicUrl = publicUrl,
        )
    }

    /**
     * A null DTO throws here, while null fields inside it are passed on to the nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value_: ImageBlockDetailsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("public_url")
        nullableStringAdapter.toJson(writer, value_.publicUrl)
        writer.endObject()
    }
}
