/*
 * Converts a webinar detail between a JSON object and WebinarDetailDto, mapping snake_case keys
 * such as event_date and is_registered to the matching properties. fromJson reads the keys in
 * whatever order they arrive into local nullable variables, then builds the DTO once the object
 * closes, and only id and title are required. toJson writes all fifteen keys in a fixed order.
 * Each value is handled by a child adapter taken from the Moshi instance in the constructor, and
 * fields of the same type share one adapter.
 */
package ru.melnonor.service.remote.data.webinar

import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WebinarDetailDtoJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<WebinarDetailDto>() {
  /**
   * selectName returns a name's position in this list, so the when branches 0 to 14 in fromJson
   * must follow this order; inserting a key here shifts every later index.
   */
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("id", "event_date", "title", "type", "place", "description", "price", "is_new", "is_hit", "is_registered", "image", "image_default", "offer", "sessions", "link")

  private val intAdapter: com.squareup.moshi.JsonAdapter<Int> = moshi.adapter(Int::class.java, kotlin.collections.emptySet(), "id")

  private val nullableLocalDateTimeAdapter: com.squareup.moshi.JsonAdapter<org.threeten.bp.LocalDateTime?> =
      moshi.adapter(org.threeten.bp.LocalDateTime::class.java, kotlin.collections.emptySet(),
      "eventDate")

  private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
      moshi.adapter(String::class.java, kotlin.collections.emptySet(), "title")

  private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
      moshi.adapter(String::class.java, kotlin.collections.emptySet(), "type")

  /**
   * javaObjectType requests the boxed Integer, whose adapter accepts JSON null for price, while
   * intAdapter for id works with the primitive type.
   */
  private val nullableIntAdapter: com.squareup.moshi.JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(), "price")

  private val nullableBooleanAdapter: com.squareup.moshi.JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, kotlin.collections.emptySet(), "isNew")

  /**
   * newParameterizedType builds the List<SessionDto> type, so Moshi supplies a list adapter that
   * decodes each element with the SessionDto adapter.
   */
  private val nullableListOfSessionDtoAdapter:
      com.squareup.moshi.JsonAdapter<List<SessionDto>?> =
      moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java,
      SessionDto::class.java), kotlin.collections.emptySet(), "sessions")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("WebinarDetailDto").append(')')
  }

  override fun fromJson(reader: com.squareup.moshi.JsonReader): WebinarDetailDto {
    // Every local starts as null so that, after the loop, an absent required key can be told
    // apart; for the optional fields, a missing key and an explicit JSON null both end as null.
    var id: Int? = null
    var eventDate: org.threeten.bp.LocalDateTime? = null
    var title: String? = null
    var type: String? = null
    var place: String? = null
    var description: String? = null
    var price: Int? = null
    var isNew: Boolean? = null
    var isHit: Boolean? = null
    var isRegistered: Boolean? = null
    var image: String? = null
    var imageDefault: String? = null
    var offer: String? = null
    var sessions: List<SessionDto>? = null
    var link: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options.
      when (reader.selectName(options)) {
        // An explicit JSON null for id fails here with unexpectedNull, while an absent id fails
        // later with missingProperty.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> eventDate = nullableLocalDateTimeAdapter.fromJson(reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> type = nullableStringAdapter.fromJson(reader)
        4 -> place = nullableStringAdapter.fromJson(reader)
        5 -> description = nullableStringAdapter.fromJson(reader)
        6 -> price = nullableIntAdapter.fromJson(reader)
        7 -> isNew = nullableBooleanAdapter.fromJson(reader)
        8 -> isHit = nullableBooleanAdapter.fromJson(reader)
        9 -> isRegistered = nullableBooleanAdapter.fromJson(reader)
        10 -> image = nullableStringAdapter.fromJson(reader)
        11 -> imageDefault = nullableStringAdapter.fromJson(reader)
        12 -> offer = nullableStringAdapter.fromJson(reader)
        13 -> sessions = nullableListOfSessionDtoAdapter.fromJson(reader)
        // If a key repeats, the later value overwrites the earlier one, because each branch simply
        // reassigns its local.
        14 -> link = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including a nested object or array, so the reader
          // stays positioned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"title":"A"} leaves id null after the loop, so missingProperty throws before
    // any DTO is created.
    return WebinarDetailDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        eventDate = eventDate,
        title = title ?: throw Util.missingProperty("title", "title", reader),
        type = type,
        place = place,
        description = description,
        price = price,
        isNew = isNew,
        isHit = isHit,
        isRegistered = isRegistered,
        image = image,
        imageDefault = imageDefault,
        offer = offer,
        sessions = sessions,
        link = link
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: WebinarDetailDto?) {
    // A null value is rejected, not written as JSON null; the nullSafe wrapper named in the
    // message handles nulls instead.
    if (value_ == null) {
      throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null. The nullable adapters then emit null, and
    // the writer's serializeNulls setting decides whether that name and null stay in the output.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("event_date")
    nullableLocalDateTimeAdapter.toJson(writer, value_.eventDate)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("place")
    nullableStringAdapter.toJson(writer, value_.place)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("price")
    nullableIntAdapter.toJson(writer, value_.price)
    writer.name("is_new")
    nullableBooleanAdapter.toJson(writer, value_.isNew)
    writer.name("is_hit")
    nullableBooleanAdapter.toJson(writer, value_.isHit)
    writer.name("is_registered")
    nullableBooleanAdapter.toJson(writer, value_.isRegistered)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("image_default")
    nullableStringAdapter.toJson(writer, value_.imageDefault)
    writer.name("offer")
    nullableStringAdapter.toJson(writer, value_.offer)
    writer.name("sessions")
    nullableListOfSessionDtoAdapter.toJson(writer, value_.sessions)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value_.link)
    writer.endObject()
  }
}
