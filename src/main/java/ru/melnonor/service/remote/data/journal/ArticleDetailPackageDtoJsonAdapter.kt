/*
 * Converts the JSON object holding "other_articles" and "article" into ArticleDetailPackageDto and
 * back. Each list item goes to the ArticleDto adapter and the article goes to the ArticleDetailDto
 * adapter, both taken from the same Moshi instance. Reading fills local variables while walking
 * the keys and builds the DTO only after the closing brace.
 */
package ru.melnonor.service.remote.data.journal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ArticleDetailPackageDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticleDetailPackageDto>() {
    /**
     * Key order fixes the indexes that selectName returns: 0 is other_articles and 1 is article.
     * Reordering these strings means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("other_articles", "article")

    private val nullableListOfArticleDtoAdapter: JsonAdapter<List<ArticleDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ArticleDto::class.java),
            emptySet(), "recommendations")

    private val articleDetailDtoAdapter: JsonAdapter<ArticleDetailDto> =
        moshi.adapter(ArticleDetailDto::class.java, emptySet(), "article")

    /**
     * Capacity 45 is the exact length of the result: 21 for the prefix, 23 for the class name and
     * 1 for the parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ArticleDetailPackageDto").append(')') }

    override fun fromJson(reader: JsonReader): ArticleDetailPackageDto {
        var recommendations: List<ArticleDto>? = null
        var article: ArticleDetailDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> recommendations = nullableListOfArticleDtoAdapter.fromJson(reader)
                // An explicit null for article throws at once, while a missing key is caught after
                // the loop. A repeated key keeps its last value.
                1 -> article = articleDetailDtoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("article", "article", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ArticleDetailPackageDto(
                recommendations = recommendations,
                article = article ?: throw Util.missingProperty("article", "article", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticleDetailPackageDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("other_articles")
        nullableListOfArticleDtoAdapter.toJson(writer, value_.recommendations)
        writer.name("article")
        articleDetailDtoAdapter.toJson(writer, value_.article)
        writer.endObject()
    }
}
