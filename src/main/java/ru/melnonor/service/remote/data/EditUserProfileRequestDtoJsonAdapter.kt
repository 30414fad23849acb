/*
 * Reads and writes EditUserProfileRequestDto as a JSON object with five named keys, using adapters
 * fetched once from the Moshi instance given to the constructor. fromJson stores each known key in
 * a local and skips unknown keys. A bit mask records whether source was supplied. The normal
 * constructor then runs, or, when source was absent, the Kotlin defaults constructor found by
 * reflection and cached. toJson writes all five keys in a fixed order.
 */
package ru.melnonor.service.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

internal class EditUserProfileRequestDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EditUserProfileRequestDto>() {
  /**
   * selectName returns an index into this list, so the when branches in fromJson must keep this
   * order: 0 lname through 4 source, with -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "lname", "fname", "email", "gender", "source")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "lname")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "gender")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(),
      "source")

  @Volatile
  private var constructorRef: Constructor<EditUserProfileRequestDto>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("EditUserProfileRequestDto").append(')') }

  override fun fromJson(reader: JsonReader): EditUserProfileRequestDto {
    var lname: String? = null
    var fname: String? = null
    var email: String? = null
    var gender: Int? = null
    var source: String? = null
    // Bit 4 (0x10) stands for source, the fifth and only defaulted parameter, and a set bit means
    // the default applies. Starting at -1 sets every bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // lname
          lname = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          // fname
          fname = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          // email
          email = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          // gender
          gender = nullableIntAdapter.fromJson(reader)
        }
        4 -> {
          // source
          source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source",
              reader)
          // Marks source as supplied: -1 and the inverse of 0x10 gives 0xffffffef.
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the JSON held source, mask0 is 0xffffffef and source is non-null, so the cast holds.
    // Otherwise mask0 stays -1 and the else branch lets the defaults constructor fill source in.
    if (mask0 == 0xffffffef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EditUserProfileRequestDto(
          lname = lname,
          fname = fname,
          email = email,
          gender = gender,
          source = source as kotlin.String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<EditUserProfileRequestDto> = this.constructorRef ?:
          EditUserProfileRequestDto::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing mask and null marker match the synthetic constructor's signature. An absent
      // source is passed as null and replaced by its default because its mask bit is set.
      return localConstructor.newInstance(
          lname,
          fname,
          email,
          gender,
          source,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: EditUserProfileRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lname")
    nullableStringAdapter.toJson(writer, value_.lname)
    writer.name("fname")
    nullableStringAdapter.toJson(writer, value_.fname)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("gender")
    nullableIntAdapter.toJson(writer, value_.gender)
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.endObject()
  }
}
