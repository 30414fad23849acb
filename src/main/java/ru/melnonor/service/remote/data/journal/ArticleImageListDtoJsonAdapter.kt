/*
 * Converts ArticleImageListDto to and from its JSON object, where both keys are optional and
 * accept null. A missing or null main or size_624x324 entry simply leaves that property null, and
 * unknown keys are skipped.
 */
package ru.melnonor.service.remote.data.journal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ArticleImageListDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticleImageListDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("main", "size_624x324")

    /**
     * One String adapter serves both properties. Its results are kept as nullable, which is why no
     * null check follows either read.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "general")

    /**
     * 41 is the exact length: 21 for the prefix, 19 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ArticleImageListDto").append(')') }

    override fun fromJson(reader: JsonReader): ArticleImageListDto {
        var general: String? = null
        var header: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> general = nullableStringAdapter.fromJson(reader)
                1 -> header = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object yields both properties null, and a repeated key keeps its last value.
        return ArticleImageListDto(
                general = general,
                header = header
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticleImageListDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("main")
        nullableStringAdapter.toJson(writer, value_.general)
        writer.name("size_624x324")
        nullableStringAdapter.toJson(writer, value_.header)
        writer.endObject()
    }
}
