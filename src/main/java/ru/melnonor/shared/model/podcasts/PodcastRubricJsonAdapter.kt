/*
 * Converts between PodcastRubric and a JSON object with the keys rubric_id, rubric_name, logo_url
 * and color_hex, using int and string adapters taken from the Moshi passed to the constructor.
 * fromJson reads the keys in any order by matching each one against options and skips unknown
 * keys. It builds the object only after the whole JSON object has been read, so a missing key is
 * reported at the end. toJson writes the four keys in a fixed order. All four fields are required
 * and must be non-null in both directions.
 */
package ru.melnonor.shared.model.podcasts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PodcastRubricJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PodcastRubric>() {

    /**
     * selectName returns the position of a key in this list, so the when branches in fromJson
     * depend on this order: 0 for rubric_id through 3 for color_hex, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rubric_id", "rubric_name",
            "logo_url", "color_hex")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * A capacity of 35 is the exact length of GeneratedJsonAdapter(PodcastRubric): 21 + 13 + 1
     * characters.
     */
    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PodcastRubric").append(')')
    }

    override fun fromJson(reader: JsonReader): PodcastRubric {
        var id: Int? = null
        var name: String? = null
        var image: String? = null
        var color: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of the four keys throws at once through unexpectedNull,
                // which names both the Kotlin property and the JSON key; a repeated key overwrites
                // the earlier value.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "rubric_id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "rubric_name", reader)
                2 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                        "logo_url", reader)
                3 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color",
                        "color_hex", reader)
                -1 -> {
                    // Both the name and the value must be skipped so the reader lands on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so missingProperty throws here; for
        // example, an object without color_hex fails even if the other three keys are valid.
        return PodcastRubric(
            id = id ?: throw Util.missingProperty("id", "rubric_id", reader),
            name = name ?: throw Util.missingProperty("name", "rubric_name", reader),
            image = image ?: throw Util.missingProperty("image", "logo_url", reader),
            color = color ?: throw Util.missingProperty("color", "color_hex", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PodcastRubric?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rubric_id")
        intAdapter.toJson(writer, value.id)
        writer.name("rubric_name")
        stringAdapter.toJson(writer, value.name)
        writer.name("logo_url")
        stringAdapter.toJson(writer, value.image)
        writer.name("color_hex")
        stringAdapter.toJson(writer, value.color)
        writer.endObject()
    }
}
