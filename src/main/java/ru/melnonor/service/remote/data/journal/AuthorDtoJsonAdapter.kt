/*
 * Converts between a JSON author object and AuthorDto. The constructor looks up the int and string
 * adapters from Moshi once, and every fromJson and toJson call reuses them. fromJson stores each
 * key in its own local while it walks the object. It builds AuthorDto only after endObject, so a
 * missing required key is reported at the end. toJson writes the same five keys in a fixed order.
 */
package ru.melnonor.service.remote.data.journal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthorDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthorDto>() {
    /**
     * Order matters here. selectName returns the index of the matched key, and the when branches
     * in fromJson expect 0 for id through 4 for info.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "first_name",
        "last_name",
        "photo",
        "info"
    )
    @Suppress("PrivatePropertyName")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(),
            "id"
        )
    @Suppress("PrivatePropertyName")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(),
            "firstName"
        )
    /**
     * This is the same String lookup as stringAdapter, but typed nullable so that photo and info
     * can keep a JSON null.
     */
    @Suppress("PrivatePropertyName")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(),
            "photoUri"
        )
    /**
     * Capacity 31 is the exact length: 21 for the prefix, 9 for AuthorDto and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("AuthorDto").append(')') }

    override fun fromJson(reader: JsonReader): AuthorDto {
        var id: Int? = null
        var firstName: String? = null
        var lastName: String? = null
        var photoUri: String? = null
        var info: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key throws at once. A repeated key overwrites the
                // earlier value.
                0 -> id = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
                1 -> firstName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("firstName", "first_name",
                            reader)
                2 -> lastName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("lastName", "last_name",
                            reader)
                3 -> photoUri = nullableStringAdapter.fromJson(reader)
                4 -> info = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared throws here. photo and info default to null.
        return AuthorDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            firstName = firstName ?: throw Util.missingProperty("firstName",
                "first_name", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName",
                "last_name", reader),
            photoUri = photoUri,
            info = info,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthorDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("photo")
        nullableStringAdapter.toJson(writer, value_.photoUri)
        writer.name("info")
        nullableStringAdapter.toJson(writer, value_.info)
        writer.endObject()
    }
}
