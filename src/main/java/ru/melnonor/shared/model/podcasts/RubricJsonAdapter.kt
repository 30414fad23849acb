/*
 * Converts between Rubric and a JSON object with ten keys. Required fields use int and string
 * adapters. rubric_description_mini uses a nullable string adapter, and podcasts uses a nullable
 * list adapter whose elements go through whatever Podcast adapter the Moshi instance supplies.
 * fromJson collects values into local nullable variables while it scans the keys in any order,
 * then builds the Rubric after endObject. Eight fields must be present and non-null, while
 * descriptionMini and podcasts may be null or absent. toJson writes all ten names in a fixed
 * order, passing null to the nullable adapters for the two optional fields.
 */
package ru.melnonor.shared.model.podcasts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RubricJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Rubric>() {

    /**
     * selectName returns the position of a key in this list, so the when branches depend on this
     * order: 0 for id through 9 for next_podcast_slug, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "rubric_name",
            "rubric_description_short", "rubric_description_mini", "rubric_status",
            "logo_url", "color_hex", "podcasts", "sort_logo", "next_podcast_slug")

    /**
     * Shared by id, status and sortLogo.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Shared by all five required string fields (name, descriptionShort, image, color and slug),
     * whatever name is passed here.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "descriptionMini")

    /**
     * Types.newParameterizedType builds the List<Podcast> type, so Moshi returns a list adapter
     * that reads and writes each element with the Podcast adapter.
     */
    private val nullableListOfPodcastAdapter: JsonAdapter<List<Podcast>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Podcast::class.java), emptySet(),
                    "podcasts")

    /**
     * A capacity of 28 is the exact length of GeneratedJsonAdapter(Rubric): 21 + 6 + 1 characters.
     */
    public override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Rubric").append(')')
    }

    override fun fromJson(reader: JsonReader): Rubric {
        // Each local starts as null, so after the loop a null means the key never appeared; a
        // repeated key simply overwrites the earlier value.
        var id: Int? = null
        var name: String? = null
        var descriptionShort: String? = null
        var descriptionMini: String? = null
        var status: Int? = null
        var image: String? = null
        var color: String? = null
        var podcasts: List<Podcast>? = null
        var sortLogo: Int? = null
        var slug: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "rubric_name", reader)
                2 -> descriptionShort = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("descriptionShort", "rubric_description_short",
                        reader)
                // Unlike the required fields, a JSON null is accepted here, which leaves
                // descriptionMini null exactly as if the key were absent.
                3 -> descriptionMini = nullableStringAdapter.fromJson(reader)
                4 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "rubric_status", reader)
                5 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                        "logo_url", reader)
                6 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color",
                        "color_hex", reader)
                // podcasts also accepts null; an empty JSON array gives an empty list rather than
                // null.
                7 -> podcasts = nullableListOfPodcastAdapter.fromJson(reader)
                8 -> sortLogo = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortLogo",
                        "sort_logo", reader)
                9 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug",
                        "next_podcast_slug", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader on the next key,
                    // even when the unknown value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing-key checks run only here, after endObject, so an otherwise valid object that
        // lacks sort_logo fails with missingProperty naming sortLogo and sort_logo, while
        // descriptionMini and podcasts pass through unchecked.
        return Rubric(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "rubric_name", reader),
            descriptionShort = descriptionShort ?:
                    throw Util.missingProperty("descriptionShort", "rubric_description_short", reader),
            descriptionMini = descriptionMini,
            status = status ?: throw Util.missingProperty("status", "rubric_status", reader),
            image = image ?: throw Util.missingProperty("image", "logo_url", reader),
            color = color ?: throw Util.missingProperty("color", "color_hex", reader),
            podcasts = podcasts,
            sortLogo = sortLogo ?: throw Util.missingProperty("sortLogo", "sort_logo", reader),
            slug = slug ?: throw Util.missingProperty("slug", "next_podcast_slug", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Rubric?) {
        // Only the top-level value is checked: a null Rubric throws here instead of being written
        // as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output keys match options one for one, so a Rubric written here reads back through
        // fromJson.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("rubric_name")
        stringAdapter.toJson(writer, value.name)
        writer.name("rubric_description_short")
        stringAdapter.toJson(writer, value.descriptionShort)
        writer.name("rubric_description_mini")
        nullableStringAdapter.toJson(writer, value.descriptionMini)
        writer.name("rubric_status")
        intAdapter.toJson(writer, value.status)
        writer.name("logo_url")
        stringAdapter.toJson(writer, value.image)
        writer.name("color_hex")
        stringAdapter.toJson(writer, value.color)
        writer.name("podcasts")
        nullableListOfPodcastAdapter.toJson(writer, value.podcasts)
        writer.name("sort_logo")
        intAdapter.toJson(writer, value.sortLogo)
        writer.name("next_podcast_slug")
        stringAdapter.toJson(writer, value.slug)
        writer.endObject()
    }
}
