/*
 * Maps AnswerDto to and from a JSON object. fromJson scans the names and collects uid, answer and
 * hasCorrect into local nullables, skipping unknown names. It checks the two required strings only
 * when the object is closed. toJson writes all three names in a fixed order. One string adapter
 * serves both required fields, and a separate boxed-Boolean adapter lets hasCorrect carry null.
 */
package ru.melnonor.service.remote.data.stories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnswerDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AnswerDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uid",
        "answer",
        "hasCorrect"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "uid")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasCorrect")

    override fun fromJson(reader: JsonReader): AnswerDto {
        var uid: String? = null
        var answer: String? = null
        var hasCorrect: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the order of names in options, so reordering that list without the
            // branches would route values to the wrong fields.
            when (reader.selectName(options)) {
                0 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "uid", "uid", reader
                )
                1 -> answer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "answer", "answer", reader
                )
                // Unlike the strings, an explicit null is accepted here and leaves hasCorrect
                // null, the same as an absent key.
                2 -> hasCorrect = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AnswerDto(
            uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
            answer = answer ?: throw Util.missingProperty("answer", "answer", reader),
            hasCorrect = hasCorrect
        )
    }

    override fun toJson(writer: JsonWriter, value_: AnswerDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("answer")
        stringAdapter.toJson(writer, value_.answer)
        // A null hasCorrect is written through the nullable adapter, and whether the name then
        // appears depends on the writer's serializeNulls setting.
        writer.name("hasCorrect")
        nullableBooleanAdapter.toJson(writer, value_.hasCorrect)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("AnswerDto").append(')')
    }
}
