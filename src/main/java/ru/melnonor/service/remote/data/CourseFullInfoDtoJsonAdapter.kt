/*
 * Maps a JSON object with the keys id, title and lessons to a CourseFullInfoDto and back, using
 * one Moshi adapter per value type. fromJson gathers the values into local variables in any key
 * order and skips unknown keys. It rejects a null or missing value for any of the three
 * properties. toJson writes the three keys back in a fixed order.
 */
package ru.melnonor.service.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CourseFullInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CourseFullInfoDto>() {

    /**
     * The index of each name here is what the when in fromJson matches, so the order must stay id,
     * title, lessons.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "lessons",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    private val listOfLessonDtoAdapter: JsonAdapter<List<LessonDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, LessonDto::class.java),
        emptySet(),
        "lessons"
    )

    /**
     * Capacity 39 fits the result exactly: a 21-character prefix, 17 characters for
     * "CourseFullInfoDto" and the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CourseFullInfoDto").append(')')
    }

    override fun fromJson(reader: JsonReader): CourseFullInfoDto {
        var id: Int? = null
        var title: String? = null
        var lessons: List<LessonDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                }

                2 -> {
                    lessons =
                        listOfLessonDtoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("lessons", "lessons", reader)
                }

                -1 -> {
                    // selectName does not consume an unmatched name, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every property is required, so an object such as {"id":3,"title":"x"} fails here on
        // lessons, only after the whole object has been read.
        return CourseFullInfoDto(
            id = id
                ?: throw Util.missingProperty("id", "id", reader),
            title = title
                ?: throw Util.missingProperty("title", "title", reader),
            lessons = lessons
                ?: throw Util.missingProperty("lessons", "lessons", reader)

        )
    }

    override fun toJson(writer: JsonWriter, value_: CourseFullInfoDto?) {
        // Rejects null; wrap this adapter with nullSafe() to write nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("lessons")
        listOfLessonDtoAdapter.toJson(writer, value_.lessons)
        writer.endObject()
    }
}
