/*
 * Converts ArticleCompilationElementDto to and from a JSON object using Moshi. fromJson reads keys
 * in any order into nullable locals and skips unknown keys. It rejects an explicit null as soon as
 * it is read, and once the object ends it rejects any of the seven properties that never appeared,
 * before building the DTO. toJson writes all seven keys in one fixed order. Two shared adapters
 * taken from the supplied Moshi handle every String and Int value.
 */
package ru.melnonor.service.remote.data.compilation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ArticleCompilationElementDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleCompilationElementDto>() {
    /**
     * The position of each name in this list is the index that selectName returns, so the list
     * must match the when branches in fromJson; reordering one without the other would store
     * values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "priority", "id", "title",
            "image", "link", "duration")

    /**
     * One String adapter serves type, title, image and link, and the Int adapter below serves
     * priority, id and duration.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "priority")

    /**
     * Capacity 50 is exactly the length of the result: 21 characters for the prefix, 28 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ArticleCompilationElementDto").append(')')
    }

    override fun fromJson(reader: JsonReader): ArticleCompilationElementDto {
        reader.beginObject()
        var type: String? = null
        var priority: Int? = null
        var id: Int? = null
        var title: String? = null
        var image: String? = null
        var link: String? = null
        var duration: Int? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, since each branch simply reassigns its
            // local.
            when (reader.selectName(options)) {
                -1 -> {
                    // A -1 means the key is not in options; skipping both the name and its value
                    // keeps the reader in step for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, naming both the Kotlin property and
                    // the JSON key; this is a different error from the missing-key one raised
                    // after the loop.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    priority = intAdapter.fromJson(reader)
                    if (priority == null) {
                        throw Util.unexpectedNull("priority", "priority", reader)
                    }
                }
                2 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                3 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                4 -> {
                    image = stringAdapter.fromJson(reader)
                    if (image == null) {
                        throw Util.unexpectedNull("image", "image", reader)
                    }
                }
                5 -> {
                    link = stringAdapter.fromJson(reader)
                    if (link == null) {
                        throw Util.unexpectedNull("link", "link", reader)
                    }
                }
                6 -> {
                    duration = intAdapter.fromJson(reader)
                    if (duration == null) {
                        throw Util.unexpectedNull("duration", "duration", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The checks run in declaration order, so an empty object {} reports type as the missing
        // property first.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (priority == null) {
            throw Util.missingProperty("priority", "priority", reader)
        }
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (image == null) {
            throw Util.missingProperty("image", "image", reader)
        }
        if (link == null) {
            throw Util.missingProperty("link", "link", reader)
        }
        if (duration == null) {
            throw Util.missingProperty("duration", "duration", reader)
        }
        return ArticleCompilationElementDto(
            type = type,
            priority = priority,
            id = id,
            title = title,
            image = image,
            link = link,
            duration = duration
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticleCompilationElementDto?) {
        // A null DTO cannot be written; callers that need a JSON null must use the nullSafe
        // wrapper that the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("priority")
        intAdapter.toJson(writer, value_.priority)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)
        writer.endObject()
    }
}
