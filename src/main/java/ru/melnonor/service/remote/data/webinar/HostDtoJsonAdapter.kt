/*
 * Reads and writes HostDto as a JSON object with Moshi, using three delegates from the supplied
 * Moshi instance: int, non-null string and nullable string. fromJson walks the keys once, maps
 * each one through the options table into a local variable and skips unknown keys. It then builds
 * HostDto, failing if host_id or full_name never appeared. toJson always emits all eight keys in
 * the same order.
 */
package ru.melnonor.service.remote.data.webinar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HostDtoJsonAdapter(moshi: Moshi) : JsonAdapter<HostDto>() {
  /**
   * Indices 0 to 7 here must line up with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("host_id", "full_name",
      "fname", "lname", "mname", "info", "additional_info", "avatar")

  /**
   * Int::class.java is the primitive int, so a JSON null is not accepted and is turned into an
   * error by the elvis throw below.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fullName")

  /**
   * This is the same String class as stringAdapter, but the nullable type lets a JSON null through
   * for the optional fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fname")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("HostDto").append(')') }

  override fun fromJson(reader: JsonReader): HostDto {
    var id: Int? = null
    var fullName: String? = null
    var fname: String? = null
    var lname: String? = null
    var mname: String? = null
    var info: String? = null
    var additionalInfo: String? = null
    var avatar: String? = null
    reader.beginObject()
    // Each matched key replaces its local, so with a duplicated key the last value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // {"host_id":null} fails here with unexpectedNull, which names both the property and the
        // JSON key.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "host_id",
            reader)
        1 -> fullName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullName",
            "full_name", reader)
        // For the six optional fields, null and absence give the same result.
        2 -> fname = nullableStringAdapter.fromJson(reader)
        3 -> lname = nullableStringAdapter.fromJson(reader)
        4 -> mname = nullableStringAdapter.fromJson(reader)
        5 -> info = nullableStringAdapter.fromJson(reader)
        6 -> additionalInfo = nullableStringAdapter.fromJson(reader)
        7 -> avatar = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only id and fullName are checked. {"full_name":"A"} throws missingProperty for id, because
    // the local was never assigned.
    return HostDto(
        id = id ?: throw Util.missingProperty("id", "host_id", reader),
        fullName = fullName ?: throw Util.missingProperty("fullName", "full_name", reader),
        fname = fname,
        lname = lname,
        mname = mname,
        info = info,
        additionalInfo = additionalInfo,
        avatar = avatar
    )
  }

  override fun toJson(writer: JsonWriter, value_: HostDto?) {
    // A null HostDto is refused, so nullable writing needs nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("host_id")
    intAdapter.toJson(writer, value_.id)
    writer.name("full_name")
    stringAdapter.toJson(writer, value_.fullName)
    writer.name("fname")
    nullableStringAdapter.toJson(writer, value_.fname)
    writer.name("lname")
    nullableStringAdapter.toJson(writer, value_.lname)
    writer.name("mname")
    nullableStringAdapter.toJson(writer, value_.mname)
    writer.name("info")
    nullableStringAdapter.toJson(writer, value_.info)
    writer.name("additional_info")
    nullableStringAdapter.toJson(writer, value_.additionalInfo)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.endObject()
  }
}
