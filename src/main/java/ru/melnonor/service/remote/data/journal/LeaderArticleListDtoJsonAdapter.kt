/*
 * Maps LeaderArticleListDto to a JSON object whose single key "best_month" holds an array of
 * ArticleDto. The array is read and written through a list adapter that Moshi builds for
 * List<ArticleDto>. Unknown keys are skipped on read, and the key is required in both directions.
 */
package ru.melnonor.service.remote.data.journal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LeaderArticleListDtoJsonAdapter(
    moshi: Moshi
): JsonAdapter<LeaderArticleListDto>() {

    private val options = JsonReader.Options.of("best_month")

    /**
     * The parameterized type lets Moshi pick an adapter for List<ArticleDto> as a whole. An empty
     * array yields an empty list, while a null value throws in fromJson.
     */
    private val listOfArticleDtoAdapter = moshi.adapter<List<ArticleDto>>(
        Types.newParameterizedType(List::class.java, ArticleDto::class.java),
        emptySet(),
        "articles"
    )

    override fun toString() = "GeneratedJsonAdapter(LeaderArticleListDto)"

    override fun fromJson(reader: JsonReader): LeaderArticleListDto {
        var articles: List<ArticleDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> articles = listOfArticleDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "articles", "best_month", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If "best_month" never appears, as with input {}, the articles local stays null and
        // missingProperty throws instead of an empty list being built.
        return LeaderArticleListDto(
            articles = articles ?: throw Util.missingProperty("articles", "best_month", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LeaderArticleListDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("best_month")
        listOfArticleDtoAdapter.toJson(writer, value_.articles)
        writer.endObject()
    }
}
