/*
 * Converts between a single webinar's JSON object and WebinarDto, with snake_case keys in JSON and
 * camelCase properties in Kotlin. The constructor takes one delegate adapter per value type from
 * the given Moshi instance. fromJson and toJson send every field through these delegates, so the
 * Int, String and Boolean delegates are each shared by several fields. Reading accepts keys in any
 * order and skips unknown ones, while writing emits all nine keys in one fixed order. Every field
 * is required and non-null in both directions.
 */
package ru.melnonor.service.remote.data.webinar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDateTime

@Suppress("unused")
class WebinarDtoJsonAdapter(moshi: Moshi) : JsonAdapter<WebinarDto>() {
  /**
   * selectName returns a position in this list, so the numbered branches in fromJson depend on
   * this exact order; reordering names without renumbering those branches would put values into
   * the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "event_date", "title",
      "type", "price", "is_new", "is_hit", "is_registered", "hosts")

  /**
   * Shared by id, price and isRegistered; stringAdapter serves title and type, and booleanAdapter
   * serves isNew and isHit.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "eventDate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isNew")

  private val listOfHostDtoAdapter: JsonAdapter<List<HostDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HostDto::class.java), emptySet(),
      "hosts")

  /**
   * A capacity of 32 fits the result exactly: 21 characters for "GeneratedJsonAdapter(", 10 for
   * "WebinarDto" and 1 for ")".
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("WebinarDto").append(')') }

  override fun fromJson(reader: JsonReader): WebinarDto {
    // Each local starts null, so a null after the loop means the key never appeared; an explicit
    // JSON null is caught earlier, inside the loop.
    var id: Int? = null
    var eventDate: LocalDateTime? = null
    var title: String? = null
    var type: String? = null
    var price: Int? = null
    var isNew: Boolean? = null
    var isHit: Boolean? = null
    var isRegistered: Int? = null
    var hosts: List<HostDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Consumes both the unknown name and its whole value, including nested objects or
          // arrays, so the loop can go on to the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for any known key fails at once with a JsonDataException that names both
          // the property and the JSON key.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          eventDate = localDateTimeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("eventDate", "event_date", reader)
        }
        2 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        3 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        4 -> {
          price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
              reader)
        }
        5 -> {
          isNew = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNew", "is_new",
              reader)
        }
        6 -> {
          isHit = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHit", "is_hit",
              reader)
        }
        7 -> {
          // is_registered is read as a number, so a JSON true or false here fails in the Int
          // delegate.
          isRegistered = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRegistered",
              "is_registered", reader)
        }
        8 -> {
          hosts = listOfHostDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hosts",
              "hosts", reader)
        }
      }
    }
    reader.endObject()
    // An absent key fails here, checked in argument order: {"id":1} alone fails on eventDate, not
    // on a later field.
    return WebinarDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        eventDate = eventDate ?: throw Util.missingProperty("eventDate", "event_date", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        isNew = isNew ?: throw Util.missingProperty("isNew", "is_new", reader),
        isHit = isHit ?: throw Util.missingProperty("isHit", "is_hit", reader),
        isRegistered = isRegistered ?: throw Util.missingProperty("isRegistered", "is_registered",
            reader),
        hosts = hosts ?: throw Util.missingProperty("hosts", "hosts", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: WebinarDto?) {
    // Callers that may hold null must wrap this adapter with nullSafe(), which deals with null
    // before this method is reached.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("event_date")
    localDateTimeAdapter.toJson(writer, value.eventDate)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("price")
    intAdapter.toJson(writer, value.price)
    writer.name("is_new")
    booleanAdapter.toJson(writer, value.isNew)
    writer.name("is_hit")
    booleanAdapter.toJson(writer, value.isHit)
    writer.name("is_registered")
    intAdapter.toJson(writer, value.isRegistered)
    writer.name("hosts")
    listOfHostDtoAdapter.toJson(writer, value.hosts)
    writer.endObject()
  }
}
