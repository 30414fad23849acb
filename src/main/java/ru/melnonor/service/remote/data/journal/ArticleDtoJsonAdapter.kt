/*
 * Reads and writes the JSON form of ArticleDto, mapping snake_case keys such as publication_date
 * and view_count onto the Kotlin properties. Value conversion is handed to adapters taken from the
 * given Moshi instance. One Int adapter serves id and view_count, and one String adapter serves
 * url and title. fromJson collects each field into a nullable local, then checks the five required
 * ones once the object is closed. toJson names all seven keys in a fixed order.
 */
package ru.melnonor.service.remote.data.journal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDateTime

class ArticleDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticleDto>() {
    /**
     * Indexes 0 to 6 follow this order and must match the when branches in fromJson. A key not in
     * this list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "publication_date", "url",
        "title", "view_count", "author", "images")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * How publication_date text becomes a LocalDateTime is decided by the adapter the Moshi
     * instance supplies for that type.
     */
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "publicationDate")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    private val nullableAuthorDtoAdapter: JsonAdapter<AuthorDto?> =
        moshi.adapter(AuthorDto::class.java, emptySet(), "author")

    private val nullableArticleImageListDtoAdapter: JsonAdapter<ArticleImageListDto?> =
        moshi.adapter(ArticleImageListDto::class.java, emptySet(), "images")

    /**
     * 32 is the exact length: 21 for the prefix, 10 for ArticleDto and 1 for the parenthesis.
     */
    override fun toString(): String =
            buildString(32) { append("GeneratedJsonAdapter(").append("ArticleDto").append(')') }

    override fun fromJson(reader: JsonReader): ArticleDto {
        var id: Int? = null
        var publicationDate: LocalDateTime? = null
        var url: String? = null
        var title: String? = null
        var viewCount: Int? = null
        var author: AuthorDto? = null
        var images: ArticleImageListDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For the five required fields, an explicit JSON null throws here, naming both the
                // Kotlin property and the JSON key. author and images accept null instead.
                0 -> id = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
                1 -> publicationDate = localDateTimeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("publicationDate", "publication_date", reader)
                2 -> url = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("url", "url", reader)
                3 -> title = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("title", "title", reader)
                4 -> viewCount = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("viewCount", "view_count", reader)
                5 -> author = nullableAuthorDtoAdapter.fromJson(reader)
                6 -> images = nullableArticleImageListDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields absent from the object throw here in declaration order, so only the
        // first missing one is reported. For example, an object lacking both url and title fails
        // on url.
        return ArticleDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                publicationDate = publicationDate ?: throw Util.missingProperty("publicationDate", "publication_date", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                viewCount = viewCount ?: throw Util.missingProperty("viewCount", "view_count", reader),
                author = author,
                images = images
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticleDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("publication_date")
        localDateTimeAdapter.toJson(writer, value_.publicationDate)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("view_count")
        intAdapter.toJson(writer, value_.viewCount)
        writer.name("author")
        nullableAuthorDtoAdapter.toJson(writer, value_.author)
        writer.name("images")
        nullableArticleImageListDtoAdapter.toJson(writer, value_.images)
        writer.endObject()
    }
}
