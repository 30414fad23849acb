/*
 * Converts between a snake_case JSON object and SessionDto by handing each key to a delegate
 * adapter. The delegates are taken from the supplied Moshi once, at construction, and reused.
 * fromJson streams the object into local variables and then builds the DTO. toJson writes the same
 * eight keys in a fixed order. Only event_id is mandatory; every other property may be null or
 * absent and then stays null.
 */
package ru.melnonor.service.remote.data.webinar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDateTime

class SessionDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SessionDto>() {
    /**
     * selectName returns a key's position in this list, so the numbered branches in fromJson
     * depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("event_id", "title", "start_at",
        "finish_at", "duration", "description", "hosts", "invite_link")

    /**
     * Uses the primitive int type, unlike the boxed type in nullableIntAdapter, because the
     * required event id has no nullable case.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "eventId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Shared by start_at and finish_at; the text format comes from whatever LocalDateTime adapter
     * the Moshi instance provides.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "startAt")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "duration")

    private val nullableListOfHostDtoAdapter: JsonAdapter<List<HostDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, HostDto::class.java), emptySet(),
            "hosts")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("SessionDto").append(')')
    }

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value. For example,
     * {"event_id":5,"title":null,"x":[1]} gives eventId 5, skips "x" and leaves every other field
     * null.
     */
    override fun fromJson(reader: JsonReader): SessionDto {
        var eventId: Int? = null
        var title: String? = null
        var startAt: LocalDateTime? = null
        var finishAt: LocalDateTime? = null
        var duration: Int? = null
        var description: String? = null
        var hosts: List<HostDto>? = null
        var inviteLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for event_id fails here through unexpectedNull.
                    eventId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId",
                        "event_id", reader)
                }
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> startAt = nullableLocalDateTimeAdapter.fromJson(reader)
                3 -> finishAt = nullableLocalDateTimeAdapter.fromJson(reader)
                4 -> duration = nullableIntAdapter.fromJson(reader)
                5 -> description = nullableStringAdapter.fromJson(reader)
                6 -> hosts = nullableListOfHostDtoAdapter.fromJson(reader)
                7 -> inviteLink = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and the value of an unknown key are consumed, so the loop
                    // stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent event_id is reported separately, through missingProperty.
        return SessionDto(
            eventId = eventId ?: throw Util.missingProperty("eventId", "event_id", reader),
            title = title,
            startAt = startAt,
            finishAt = finishAt,
            duration = duration,
            description = description,
            hosts = hosts,
            inviteLink = inviteLink,
        )
    }

    /**
     * Every property is written, nulls included, in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: SessionDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event_id")
        intAdapter.toJson(writer, value_.eventId)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("start_at")
        nullableLocalDateTimeAdapter.toJson(writer, value_.startAt)
        writer.name("finish_at")
        nullableLocalDateTimeAdapter.toJson(writer, value_.finishAt)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("hosts")
        nullableListOfHostDtoAdapter.toJson(writer, value_.hosts)
        writer.name("invite_link")
        nullableStringAdapter.toJson(writer, value_.inviteLink)
        writer.endObject()
    }
}
