/*
 * Converts between a JSON object with snake_case keys and a CourseDto, using Moshi's JsonReader
 * and JsonWriter. The Moshi instance passed in supplies one adapter per value type, and each
 * adapter is shared by every field of that type. fromJson matches each key against a fixed option
 * table and stores the value in a local slot. Only after the whole object is read does it build
 * the CourseDto, so keys may arrive in any order. toJson writes the same keys back in table order,
 * and is_paid, course_description and course_about_speaker are the only properties that may be
 * null or absent.
 */
package ru.melnonor.service.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Keeps no per-call state: the option table and adapters are fixed at construction, and each
 * fromJson call holds its values in local variables.
 */
class CourseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CourseDto>() {

    /**
     * The position in this list is the index that selectName returns, so the when branches in
     * fromJson depend on this exact order; for example, "share_link" is index 2 and lands in
     * shareLink, and inserting or reordering a key here would send values into the wrong
     * variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "slug",
        "share_link",
        "rating_my",
        "rating_average",
        "title",
        "image",
        "lessons_count",
        "tag",
        "duration",
        "price",
        "is_paid",
        "course_description",
        "course_about_speaker",
        "priority",
        "lessons",
    )

    /**
     * The last argument only labels this lookup; the same Int adapter reads and writes id,
     * rating_my, lessons_count, tag, duration, price and priority.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "slug"
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "ratingAverage"
    )

    /**
     * javaObjectType requests the boxed Integer type so that a JSON null for is_paid comes back as
     * null instead of being rejected as it is for the primitive int fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "isPaid"
    )

    /**
     * Requested with the same Java type as stringAdapter; only the declared Kotlin type differs,
     * which lets the two description fields keep a null without the unexpectedNull check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "courseDescription"
    )

    /**
     * Types.newParameterizedType keeps LessonDto as the element type, which a bare List class
     * would lose to erasure, so Moshi can choose the adapter for each lesson element.
     */
    private val listOfLessonDtoAdapter: JsonAdapter<List<LessonDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, LessonDto::class.java),
        emptySet(),
        "lessons"
    )

    /**
     * Capacity 31 is the exact length of the result: a 21-character prefix, 9 characters for
     * "CourseDto" and the closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("CourseDto").append(')')
    }

    /**
     * Expects the reader to be at the start of an object. A required key holding null throws
     * through Util.unexpectedNull, and a required key that never appears throws through
     * Util.missingProperty. A repeated key simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): CourseDto {
        // Every slot starts as null, so after the loop a null required slot means that its key was
        // never seen.
        var id: Int? = null
        var slug: String? = null
        var shareLink: String? = null
        var ratingMy: Int? = null
        var ratingAverage: Double? = null
        var title: String? = null
        var image: String? = null
        var lessonsCount: Int? = null
        var tag: Int? = null
        var duration: Int? = null
        var price: Int? = null
        var isPaid: Int? = null
        var courseDescription: String? = null
        var courseAboutSpeaker: String? = null
        var priority: Int? = null
        var lessons: List<LessonDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes a known name and returns its index; for any other name it
            // returns -1 without consuming it.
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    slug = (stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "slug",
                            "slug",
                            reader
                        ))
                }
                2 -> {
                    shareLink =
                        (stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "shareLink",
                            "share_link",
                            reader
                        ))
                }
                3 -> {
                    ratingMy =
                        (intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "ratingMy",
                            "rating_my",
                            reader
                        ))
                }
                4 -> {
                    ratingAverage =
                        (doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "ratingAverage",
                            "rating_average",
                            reader
                        ))
                }
                5 -> {
                    title = (stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "title",
                            "title",
                            reader
                        ))
                }
                6 -> {
                    image = (stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "image",
                            "image",
                            reader
                        ))
                }
                7 -> {
                    lessonsCount =
                        (intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "lessonsCount",
                            "lessons_count",
                            reader
                        ))
                }
                8 -> {
                    tag = (intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "tag",
                            "tag",
                            reader
                        ))
                }
                9 -> {
                    duration = (intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "duration",
                            "duration",
                            reader
                        ))
                }
                10 -> {
                    price = (intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "price",
                            "price",
                            reader
                        ))
                }
                // These three have no null check: an explicit null and an absent key both leave
                // null, and both pass through to CourseDto unchanged.
                11 -> isPaid = nullableIntAdapter.fromJson(reader)

                12 -> courseDescription = nullableStringAdapter.fromJson(reader)

                13 -> courseAboutSpeaker = nullableStringAdapter.fromJson(reader)

                14 -> {
                    priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "priority",
                        "priority",
                        reader
                    )
                }
                15 -> {
                    lessons =
                        (listOfLessonDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "lessons",
                            "lessons",
                            reader
                        ))
                }
                -1 -> {
                    // Both calls are needed because selectName left the unmatched name pending.
                    // For example, {"extra": {"a": 1}} is dropped whole, nested content included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so that the caller's reader sits just after this object, for
        // example before the next element of an enclosing array.
        reader.endObject()

        // The required checks run in argument order, so when several keys are missing, the error
        // names the first one in this list, starting with id.
        return CourseDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
            shareLink = shareLink ?: throw Util.missingProperty("shareLink", "share_link", reader),
            ratingMy = ratingMy ?: throw Util.missingProperty("ratingMy", "rating_my", reader),
            ratingAverage = ratingAverage ?: throw Util.missingProperty("ratingAverage", "rating_average", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            lessonsCount = lessonsCount ?: throw Util.missingProperty("lessonsCount", "lessons_count", reader),
            tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
            duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            isPaid = isPaid,
            courseDescription = courseDescription,
            courseAboutSpeaker = courseAboutSpeaker,
            priority = priority ?: throw Util.missingProperty("priority", "priority", reader),
            lessons = lessons ?: throw Util.missingProperty("lessons", "lessons", reader)
        )
    }

    /**
     * Accepts only non-null values; callers that need null support wrap this adapter with
     * nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: CourseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the fixed order below, whatever order they were read in, so a
        // read-then-write round trip reorders keys and drops unknown ones.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)

        writer.name("share_link")
        stringAdapter.toJson(writer, value_.shareLink)

        writer.name("rating_my")
        intAdapter.toJson(writer, value_.ratingMy)

        writer.name("rating_average")
        doubleAdapter.toJson(writer, value_.ratingAverage)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("image")
        stringAdapter.toJson(writer, value_.image)

        writer.name("lessons_count")
        intAdapter.toJson(writer, value_.lessonsCount)

        writer.name("tag")
        intAdapter.toJson(writer, value_.tag)

        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)

        writer.name("price")
        intAdapter.toJson(writer, value_.price)

        // The nullable properties go through the nullable adapters; whether a null value keeps its
        // key in the output depends on the writer's serializeNulls setting.
        writer.name("is_paid")
        nullableIntAdapter.toJson(writer, value_.isPaid)

        writer.name("course_description")
        nullableStringAdapter.toJson(writer, value_.courseDescription)

        writer.name("course_about_speaker")
        nullableStringAdapter.toJson(writer, value_.courseAboutSpeaker)

        writer.name("priority")
        intAdapter.toJson(writer, value_.priority)

        writer.name("lessons")
        listOfLessonDtoAdapter.toJson(writer, value_.lessons)

        writer.endObject()
    }
}
