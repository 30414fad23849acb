/*
 * Converts StoryDto to and from a JSON object with seven keys, handing each value to an adapter
 * that Moshi provides once, at construction. fromJson reads keys in any order into nullable
 * locals. It builds the object only after the closing brace, once every key has been seen. An
 * explicit JSON null fails as soon as it is read, while an absent key fails only after the whole
 * object is consumed. toJson writes the keys in one fixed order.
 */
package ru.melnonor.service.remote.data.stories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class StoryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StoryDto>() {
    /**
     * selectName returns a key's position in this list, so this order must match the numbered when
     * branches in fromJson; a key not listed gives -1.
     */
    private val options = JsonReader.Options.of(
        "Id", "Favorite", "Unread", "LikeDisLike", "Name", "Content", "Slides"
    )
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "id")
    /**
     * Favorite and Unread share this adapter, just as LikeDisLike and Name share stringAdapter
     * below.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isFavorite")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "likeDisLike")
    private val contentDtoAdapter = moshi.adapter<ContentDto>(ContentDto::class.java, emptySet(), "content")
    /**
     * The element type must be spelled out as a parameterized type, because List<SlideDto> carries
     * no element type at runtime.
     */
    private val listOfSlideDtoAdapter = moshi.adapter<List<SlideDto>>(
        Types.newParameterizedType(List::class.java, SlideDto::class.java), emptySet(), "slides"
    )

    override fun toString() = "GeneratedJsonAdapter(StoryDto)"

    override fun fromJson(reader: JsonReader): StoryDto {
        // Each local stays null until its key is read, so after the loop null means the key never
        // appeared.
        var id: Int? = null
        var isFavorite: Boolean? = null
        var unread: Boolean? = null
        var likeDisLike: String? = null
        var name: String? = null
        var content: ContentDto? = null
        var slides: List<SlideDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, the later value overwrites the earlier one; "Id": null throws
                // here, naming both property and key.
                0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "id",
                    "Id",
                    reader
                )

                1 -> isFavorite = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "isFavorite",
                    "Favorite",
                    reader
                )

                2 -> unread = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "unread",
                    "Unread",
                    reader
                )

                3 -> likeDisLike = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "likeDisLike",
                    "LikeDisLike",
                    reader
                )

                4 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "name",
                    "Name",
                    reader
                )

                5 -> content = contentDtoAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "content",
                    "Content",
                    reader
                )

                6 -> slides = listOfSlideDtoAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "slides",
                    "Slides",
                    reader
                )

                -1 -> {
                    // Unknown keys are dropped along with their values, so an extra field such as
                    // "Author" does not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object must be closed before the checks below, so a missing-key error reports the
        // reader position after the object.
        reader.endObject()
        // For example, JSON lacking "Slides" passes the loop but throws missingProperty for slides
        // here.
        return StoryDto(
            id = id ?: throw missingProperty("id", "Id", reader),
            isFavorite = isFavorite ?: throw missingProperty("isFavorite", "Favorite", reader),
            unread = unread ?: throw missingProperty("unread", "Unread", reader),
            likeDisLike = likeDisLike ?: throw missingProperty("likeDisLike", "LikeDisLike", reader),
            name = name ?: throw missingProperty("name", "Name", reader),
            content = content ?: throw missingProperty("content", "Content", reader),
            slides = slides ?: throw missingProperty("slides", "Slides", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StoryDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written with the same names as options, so the output parses back through
        // fromJson.
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value.id)
        writer.name("Favorite")
        booleanAdapter.toJson(writer, value.isFavorite)
        writer.name("Unread")
        booleanAdapter.toJson(writer, value.unread)
        writer.name("LikeDisLike")
        stringAdapter.toJson(writer, value.likeDisLike)
        writer.name("Name")
        stringAdapter.toJson(writer, value.name)
        writer.name("Content")
        contentDtoAdapter.toJson(writer, value.content)
        writer.name("Slides")
        listOfSlideDtoAdapter.toJson(writer, value.slides)
        writer.endObject()
    }
}
