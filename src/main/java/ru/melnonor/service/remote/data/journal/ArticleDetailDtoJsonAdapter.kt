/*
 * Converts ArticleDetailDto to and from JSON through Moshi. The constructor resolves one delegate
 * adapter per value type from the given Moshi. fromJson streams the object's keys, matches each
 * against options, hands its value to the right delegate and collects results in locals before
 * building the DTO. toJson writes the same eleven keys in a fixed order. Required properties are
 * checked twice: for an explicit JSON null while reading, and for absence once the object has
 * ended.
 */
package ru.melnonor.service.remote.data.journal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDateTime

class ArticleDetailDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleDetailDto>() {
    /**
     * A key's position here is the index selectName returns in fromJson, so "id" is 0 and
     * "content" is 10. Adding or reordering a key means renumbering the matching when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "publication_date",
            "url", "title", "view_count", "sub_title", "images", "tags", "author", "share_link",
            "content")

    /**
     * Shared by id and view_count. The trailing string only labels the lookup and does not choose
     * a JSON key.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * The Moshi passed in must be able to supply a LocalDateTime adapter, since publication_date
     * is read and written only through it.
     */
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
            moshi.adapter(LocalDateTime::class.java, emptySet(), "publicationDate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "url")

    /**
     * Shared by sub_title and share_link. Reading a JSON null here yields null instead of
     * throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "subTitle")

    private val nullableArticleImageListDtoAdapter: JsonAdapter<ArticleImageListDto?> =
            moshi.adapter(ArticleImageListDto::class.java, emptySet(), "images")

    /**
     * The element type is built at runtime because List<ArticleTagDto> is erased to List. The
     * content adapter below does the same.
     */
    private val nullableListOfArticleTagDtoAdapter: JsonAdapter<List<ArticleTagDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ArticleTagDto::class.java),
            emptySet(), "tags")

    private val nullableAuthorDtoAdapter: JsonAdapter<AuthorDto?> =
            moshi.adapter(AuthorDto::class.java, emptySet(), "author")

    private val listOfNullableArticleBlockBaseDtoAdapter: JsonAdapter<List<ArticleBlockBaseDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ArticleBlockBaseDto::class.java),
            emptySet(), "content")

    /**
     * Capacity 38 is the exact length of the result: 21 characters of prefix, 16 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("ArticleDetailDto").append(')') }

    /**
     * Every local starts as null, so after the loop null means the key never appeared. A repeated
     * key is overwritten by its later value, so {"id":5,"id":7,...} yields id 7.
     */
    override fun fromJson(reader: JsonReader): ArticleDetailDto {
        var id: Int? = null
        var publicationDate: LocalDateTime? = null
        var url: String? = null
        var title: String? = null
        var viewCount: Int? = null
        var subTitle: String? = null
        var images: ArticleImageListDto? = null
        var tags: List<ArticleTagDto>? = null
        var author: AuthorDto? = null
        var shareLink: String? = null
        var content: List<ArticleBlockBaseDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key that is present but null fails here with unexpectedNull, naming
                // both the Kotlin property and the JSON key, before the rest of the object is
                // read.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> publicationDate = localDateTimeAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("publicationDate", "publication_date", reader)
                2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                    reader)
                3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                4 -> viewCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewCount",
                    "view_count", reader)
                // For optional keys, an explicit null and a missing key both end as null with no
                // error.
                5 -> subTitle = nullableStringAdapter.fromJson(reader)
                6 -> images = nullableArticleImageListDtoAdapter.fromJson(reader)
                7 -> tags = nullableListOfArticleTagDtoAdapter.fromJson(reader)
                8 -> author = nullableAuthorDtoAdapter.fromJson(reader)
                9 -> shareLink = nullableStringAdapter.fromJson(reader)
                10 -> content = listOfNullableArticleBlockBaseDtoAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("content", "content", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so skipName must run before
                    // skipValue or the reader would stay misaligned.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before any required property is checked.
        reader.endObject()
        // A missing key can only be detected once the object is finished. The first absent one in
        // the order id, publicationDate, url, title, viewCount, content is the one reported.
        return ArticleDetailDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            publicationDate = publicationDate ?: throw Util.missingProperty("publicationDate",
                "publication_date", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            viewCount = viewCount ?: throw Util.missingProperty("viewCount", "view_count", reader),
            subTitle = subTitle,
            images = images,
            tags = tags,
            author = author,
            shareLink = shareLink,
            content = content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ArticleDetailDto?) {
        // A null DTO is rejected here; callers that need null support wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven names are written each time, in the order of options. For null optional
        // fields, the writer's serializeNulls setting decides whether the name and null actually
        // appear.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("publication_date")
        localDateTimeAdapter.toJson(writer, value.publicationDate)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("view_count")
        intAdapter.toJson(writer, value.viewCount)
        writer.name("sub_title")
        nullableStringAdapter.toJson(writer, value.subTitle)
        writer.name("images")
        nullableArticleImageListDtoAdapter.toJson(writer, value.images)
        writer.name("tags")
        nullableListOfArticleTagDtoAdapter.toJson(writer, value.tags)
        writer.name("author")
        nullableAuthorDtoAdapter.toJson(writer, value.author)
        writer.name("share_link")
        nullableStringAdapter.toJson(writer, value.shareLink)
        writer.name("content")
        listOfNullableArticleBlockBaseDtoAdapter.toJson(writer, value.content)
        writer.endObject()
    }
}
