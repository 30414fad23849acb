/*
 * Converts SetVideoProgressRequestDto to and from JSON for Moshi. fromJson reads the object in a
 * single pass, matching each key against the options table by index and keeping values in nullable
 * locals. It builds the DTO only after endObject. toJson writes the three fields in a fixed order.
 * The Int and LocalDateTime delegates are looked up from the given Moshi once, at construction,
 * and are reused by every call.
 */
package ru.melnonor.service.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDateTime

class SetVideoProgressRequestDtoJsonAdapter(moshi: Moshi) :
        JsonAdapter<SetVideoProgressRequestDto>() {
    /**
     * The index order must match the when branches in fromJson: 0 is lesson_id, 1 is time and 2 is
     * updated_at.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lesson_id", "time",
            "updated_at")

    /**
     * A single Int delegate is shared by both integer fields, lesson_id and time.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "lessonId")

    /**
     * How updated_at looks on the wire depends entirely on the LocalDateTime adapter that the
     * supplied Moshi returns.
     */
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
            moshi.adapter(LocalDateTime::class.java, emptySet(), "updateDate")

    override fun toString(): String =
            buildString(48) { append("GeneratedJsonAdapter(").append("SetVideoProgressRequestDto").append(')') }

    override fun fromJson(reader: JsonReader): SetVideoProgressRequestDto {
        var lessonId: Int? = null
        var progress: Int? = null
        var updateDate: LocalDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, because each
            // branch just reassigns its local.
            when (reader.selectName(options)) {
                // An explicit JSON null throws here immediately, while a key that is absent is
                // only reported after the loop.
                0 -> lessonId = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("lessonId", "lesson_id", reader)
                1 -> progress = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("progress", "time", reader)
                2 -> updateDate = localDateTimeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("updateDate", "updated_at", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field that never appeared is still null at this point and raises a missing-property
        // error. For example, {"lesson_id":5,"time":30} fails on updated_at.
        return SetVideoProgressRequestDto(
                lessonId = lessonId ?: throw Util.missingProperty("lessonId", "lesson_id", reader),
                progress = progress ?: throw Util.missingProperty("progress", "time", reader),
                updateDate = updateDate ?: throw Util.missingProperty("updateDate", "updated_at", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SetVideoProgressRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the order lesson_id, time, updated_at, so a property reorder in the
        // DTO does not change the output.
        writer.beginObject()
        writer.name("lesson_id")
        intAdapter.toJson(writer, value_.lessonId)
        writer.name("time")
        intAdapter.toJson(writer, value_.progress)
        writer.name("updated_at")
        localDateTimeAdapter.toJson(writer, value_.updateDate)
        writer.endObject()
    }
}
