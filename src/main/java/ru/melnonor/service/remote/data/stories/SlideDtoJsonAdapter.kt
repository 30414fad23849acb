/*
 * Converts a JSON slide object to and from SlideDto using Moshi's streaming reader and writer.
 * fromJson matches each key by its position in the options table and hands the value to a string,
 * int or SlideQuestionaryDto adapter. Each value is held in a local until the object closes, and
 * only then does the method check that typeSlide, uid and durationShowSlideInSeconds were present
 * and build the DTO. toJson writes all fourteen keys in the same fixed order through the same
 * adapters. The child adapters are resolved once from the supplied Moshi in the constructor and
 * reused on every call.
 */
package ru.melnonor.service.remote.data.stories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SlideDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SlideDto>() {
    /**
     * Positions here are the indices selectName returns, and the when branches in fromJson depend
     * on them: typeSlide is 0 and urlLk is 13. Inserting or reordering a name without renumbering
     * the branches would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "typeSlide",
        "uid",
        "backgroundImage",
        "durationShowSlideInSeconds",
        "textSize",
        "colorInterface",
        "textHeader",
        "textMain",
        "textTags",
        "textButton",
        "answers",
        "urlMlkExternal",
        "urlMlkInternalAbsolute",
        "urlLk",
    )

    /**
     * Used only for the three keys that may not be null; a JSON null for any of them becomes an
     * unexpectedNull error in fromJson rather than a null value.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "typeSlide",
    )

    /**
     * Requests the same String type with no qualifiers as stringAdapter; the nullable type only
     * lets fromJson keep a JSON null as null for the ten optional text and URL keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "backgroundImage",
    )

    /**
     * Looked up with Int's primitive class, which is always non-null for Int, so the !! cannot
     * fail; it reads durationShowSlideInSeconds as a JSON number.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "durationShowSlideInSeconds",
    )

    /**
     * Kept nullable, so an absent or null answers key leaves the field null instead of failing.
     */
    private val nullableSlideQuestionaryDtoAdapter: JsonAdapter<SlideQuestionaryDto?> =
        moshi.adapter(
            SlideQuestionaryDto::class.java,
            emptySet(),
            "answers",
        )

    /**
     * Capacity 30 is the exact length of the result: 21 characters for the prefix, plus 8 for
     * SlideDto, plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("SlideDto").append(')')
    }

    /**
     * Every field starts as null, so after the loop the method can tell which required keys never
     * appeared. Keys may arrive in any order, and a repeated key overwrites the earlier value. A
     * JSON null fails at once for typeSlide, uid and durationShowSlideInSeconds, while an absent
     * required key fails only after endObject. For the optional keys, absence and null both end as
     * null.
     */
    override fun fromJson(reader: JsonReader): SlideDto {
        reader.beginObject()
        var typeSlide: String? = null
        var uid: String? = null
        var backgroundImage: String? = null
        var durationShowSlideInSeconds: Int? = null
        var textSize: String? = null
        var colorInterface: String? = null
        var textHeader: String? = null
        var textMain: String? = null
        var textTags: String? = null
        var textButton: String? = null
        var answers: SlideQuestionaryDto? = null
        var urlMlkExternal: String? = null
        var urlMlkInternalAbsolute: String? = null
        var urlLk: String? = null

        while(reader.hasNext()){
            when(reader.selectName(options)){
                0 -> {
                    typeSlide = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "typeSlide", "typeSlide", reader
                    )
                }
                1 -> {
                    uid = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "uid", "uid", reader
                    )
                }
                2 -> {
                    backgroundImage = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    durationShowSlideInSeconds = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "durationShowSlideInSeconds", "durationShowSlideInSeconds", reader
                    )
                }
                4 -> {
                    textSize = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    colorInterface = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    textHeader = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    textMain = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    textTags = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    textButton = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    answers = nullableSlideQuestionaryDtoAdapter.fromJson(reader)
                }

                11 -> {
                    urlMlkExternal = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    urlMlkInternalAbsolute = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    urlLk = nullableStringAdapter.fromJson(reader)
                }
                -1 -> { // Unknown name, skip it.
                    // selectName leaves an unmatched name unread, so the name must be skipped
                    // before its value; skipValue also consumes a nested array or object whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Runs before the required-field checks, so a missing key is reported only after the whole
        // object has been consumed.
        reader.endObject()

        // Example: {"typeSlide":"x","uid":"1"} passes the first two checks and then throws
        // missingProperty for durationShowSlideInSeconds.
        return SlideDto(
            typeSlide = typeSlide ?: throw missingProperty(
                "typeSlide", "typeSlide", reader
            ),
            uid = uid ?: throw missingProperty(
                "uid", "uid", reader
            ),
            backgroundImage = backgroundImage,
            durationShowSlideInSeconds = durationShowSlideInSeconds ?: throw missingProperty(
                "durationShowSlideInSeconds", "durationShowSlideInSeconds", reader
            ),
            textSize = textSize,
            colorInterface = colorInterface,
            textHeader = textHeader,
            textMain = textMain,
            textTags = textTags,
            textButton = textButton,
            answers = answers,
            urlMlkExternal = urlMlkExternal,
            urlMlkInternalAbsolute = urlMlkInternalAbsolute,
            urlLk = urlLk,
        )
    }

    /**
     * This adapter does not accept null itself; callers holding a nullable SlideDto must wrap it
     * with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: SlideDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All fourteen names are written in options order, optional ones included. Whether a null
        // optional value appears as JSON null or is dropped together with its name depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("typeSlide")
        stringAdapter.toJson(
            writer, value_.typeSlide
        )
        writer.name("uid")
        stringAdapter.toJson(
            writer, value_.uid
        )
        writer.name("backgroundImage")
        nullableStringAdapter.toJson(
            writer, value_.backgroundImage
        )
        writer.name("durationShowSlideInSeconds")
        intAdapter.toJson(
            writer, value_.durationShowSlideInSeconds
        )
        writer.name("textSize")
        nullableStringAdapter.toJson(
            writer, value_.textSize
        )
        writer.name("colorInterface")
        nullableStringAdapter.toJson(
            writer, value_.colorInterface
        )
        writer.name("textHeader")
        nullableStringAdapter.toJson(
            writer, value_.textHeader
        )
        writer.name("textMain")
        nullableStringAdapter.toJson(
            writer, value_.textMain
        )
        writer.name("textTags")
        nullableStringAdapter.toJson(
            writer, value_.textTags
        )
        writer.name("textButton")
        nullableStringAdapter.toJson(
            writer, value_.textButton
        )
        writer.name("answers")
        nullableSlideQuestionaryDtoAdapter.toJson(
            writer, value_.answers
        )
        writer.name("urlMlkExternal")
        nullableStringAdapter.toJson(
            writer, value_.urlMlkExternal
        )
        writer.name("urlMlkInternalAbsolute")
        nullableStringAdapter.toJson(
            writer, value_.urlMlkInternalAbsolute
        )
        writer.name("urlLk")
        nullableStringAdapter.toJson(
            writer, value_.urlLk
        )
        writer.endObject()
    }
}
