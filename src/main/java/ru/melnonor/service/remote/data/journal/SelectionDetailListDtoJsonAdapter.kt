/*
 * Converts between a JSON object with the keys cover, articles_number and articles and a
 * SelectionDetailListDto. The constructor takes adapters for nullable String, Int and a list of
 * ArticleDto from the given Moshi instance. fromJson gathers the values into locals in whatever
 * order the keys arrive and then builds the DTO. toJson always writes all three keys in a fixed
 * order.
 */
package ru.melnonor.service.remote.data.journal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SelectionDetailListDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SelectionDetailListDto>() {

    /**
     * The indices that selectName returns follow this order: 0 cover, 1 articles_number, 2
     * articles.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cover",
            "articles_number",
            "articles")

    /**
     * This adapter accepts null, which keeps the optional cover apart from the required fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "imageUri")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "count")

    private val listOfArticleDtoAdapter: JsonAdapter<List<ArticleDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ArticleDto::class.java),
            emptySet(), "list")


    /**
     * The capacity of 44 matches the built text: a 21-character prefix, a 22-character class name
     * and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SelectionDetailListDto").append(')')
    }

    override fun fromJson(reader: JsonReader): SelectionDetailListDto {
        var imageUri: String? = null
        var count: Int? = null
        var list: List<ArticleDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // cover gets no null check, so an explicit null and a missing key both leave
                    // imageUri null.
                    imageUri = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    count = intAdapter.fromJson(reader)
                    // An explicit null for articles_number throws here; an absent key throws
                    // missingProperty after the object is read.
                    if (count == null) {
                        throw Util.unexpectedNull("count", "articles_number", reader)
                    }
                }
                2 -> {
                    list = listOfArticleDtoAdapter.fromJson(reader)
                    if (list == null) {
                        throw Util.unexpectedNull("list", "articles", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only count and list are required. For example, {"articles":[]} fails with
        // missingProperty for articles_number.
        var result = SelectionDetailListDto(
                imageUri = imageUri,
                count = count ?: throw Util.missingProperty("count", "articles_number", reader),
                list = list ?: throw Util.missingProperty("list", "articles", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: SelectionDetailListDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cover")
        // A null imageUri is written as the cover key with a JSON null value, not left out.
        nullableStringAdapter.toJson(writer, value_.imageUri)
        writer.name("articles_number")
        intAdapter.toJson(writer, value_.count)
        writer.name("articles")
        listOfArticleDtoAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
