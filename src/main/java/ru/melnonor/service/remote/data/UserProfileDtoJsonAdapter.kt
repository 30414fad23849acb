/*
 * Converts `UserProfileDto` to and from a JSON object with ten keys, some renamed on the Kotlin
 * side, such as `fname` to `firstName` and `avatar` to `avatarUri`. The typed adapters are taken
 * from the Moshi instance once, in the constructor, and several fields share one adapter.
 * `fromJson` reads keys in any order into local holders, skips unknown keys, and requires only
 * `gender`; every other field stays null when its key is absent. `toJson` writes all ten keys
 * every time, in the same order as `options`.
 */
package ru.melnonor.service.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDate

class UserProfileDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserProfileDto>() {
  /**
   * Each name's position is the index `selectName` returns, from 0 for `id` to 9 for
   * `client_check`; reordering this list means renumbering the `when` branches in `fromJson`.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "fname", "lname", "gender",
      "email", "phone", "avatar", "registration_date", "permissions", "client_check")

  /**
   * Shared by `id` and `client_check`.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  /**
   * Shared by `fname`, `lname`, `email`, `phone` and `avatar`.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "gender")

  private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> =
      moshi.adapter(LocalDate::class.java, emptySet(), "registrationDate")

  /**
   * `Types.newParameterizedType` keeps the `String` element type, so Moshi returns a list adapter
   * that reads each element with its `String` adapter rather than an adapter for a raw `List`.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "permissions")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("UserProfileDto").append(')') }

  /**
   * Each field starts as null, so after the loop null means the key never appeared, unless the
   * field's own adapter produced it.
   */
  override fun fromJson(reader: JsonReader): UserProfileDto {
    var id: Int? = null
    var firstName: String? = null
    var lastName: String? = null
    var gender: Int? = null
    var email: String? = null
    var phone: String? = null
    var avatarUri: String? = null
    var registrationDate: LocalDate? = null
    var permissions: List<String>? = null
    var clientCheck: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Optional fields are assigned without a check; an absent key leaves the holder null,
        // which goes straight into the constructor.
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> firstName = nullableStringAdapter.fromJson(reader)
        2 -> lastName = nullableStringAdapter.fromJson(reader)
        // `gender` fails in two places: a JSON null throws here at once, while a missing key
        // throws `missingProperty` only after the object is closed.
        3 -> gender = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender",
            reader)
        4 -> email = nullableStringAdapter.fromJson(reader)
        5 -> phone = nullableStringAdapter.fromJson(reader)
        6 -> avatarUri = nullableStringAdapter.fromJson(reader)
        7 -> registrationDate = nullableLocalDateAdapter.fromJson(reader)
        8 -> permissions = nullableListOfStringAdapter.fromJson(reader)
        9 -> clientCheck = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed along with the name so the reader stays positioned on the
          // next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, `{"gender":1,"fname":"A","x":2}` yields `firstName` "A", `gender` 1 and null
    // for the other eight fields, with `x` skipped; `{"fname":"A"}` throws for `gender` here.
    return UserProfileDto(
        id = id,
        firstName = firstName,
        lastName = lastName,
        gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
        email = email,
        phone = phone,
        avatarUri = avatarUri,
        registrationDate = registrationDate,
        permissions = permissions,
        clientCheck = clientCheck
    )
  }

  /**
   * A null profile is refused rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: UserProfileDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on each call, in `options` order, whatever the field values.
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("fname")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lname")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("gender")
    intAdapter.toJson(writer, value_.gender)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatarUri)
    writer.name("registration_date")
    nullableLocalDateAdapter.toJson(writer, value_.registrationDate)
    writer.name("permissions")
    nullableListOfStringAdapter.toJson(writer, value_.permissions)
    writer.name("client_check")
    nullableIntAdapter.toJson(writer, value_.clientCheck)
    writer.endObject()
  }
}
