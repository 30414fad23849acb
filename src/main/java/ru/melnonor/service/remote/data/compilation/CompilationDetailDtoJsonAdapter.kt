/*
 * Converts CompilationDetailDto to and from a JSON object using Moshi, with the same two-phase
 * read as the article element adapter. Keys are matched by index into nullable locals, an explicit
 * null fails at once and an absent key fails after endObject. The elements array goes to a list
 * adapter that Moshi resolves for CompilationElementDto, so how each element is read depends on
 * what the supplied Moshi has registered for that type.
 */
package ru.melnonor.service.remote.data.compilation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CompilationDetailDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CompilationDetailDto>() {
    /**
     * Indices 0 to 4 correspond to the when branches in fromJson; this list holds the JSON key
     * image_for_compilation, not the Kotlin name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
            "image_for_compilation", "elements")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * Moshi cannot build an interface from JSON by reflection, so this lookup fails when the
     * adapter is constructed unless the Moshi instance can supply an adapter for
     * CompilationElementDto.
     */
    private val listOfCompilationElementDtoAdapter: JsonAdapter<List<CompilationElementDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CompilationElementDto::class.java),
            emptySet(), "elements")

    /**
     * Capacity 42 matches the result length: 21 for the prefix, 20 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CompilationDetailDto").append(')')
    }

    override fun fromJson(reader: JsonReader): CompilationDetailDto {
        reader.beginObject()
        var id: Int? = null
        var name: String? = null
        var description: String? = null
        var imageForCompilation: String? = null
        var elements: List<CompilationElementDto>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped along with their values, so the reader stays
                    // positioned at the next key.
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }
                3 -> {
                    imageForCompilation = stringAdapter.fromJson(reader)
                    // The error message carries both the Kotlin name imageForCompilation and the
                    // JSON key image_for_compilation, which differ only for this property.
                    if (imageForCompilation == null) {
                        throw Util.unexpectedNull("imageForCompilation",
                                "image_for_compilation", reader)
                    }
                }
                4 -> {
                    // An empty JSON array gives an empty list and passes; only a null or absent
                    // elements value fails.
                    elements = listOfCompilationElementDtoAdapter.fromJson(reader)
                    if (elements == null) {
                        throw Util.unexpectedNull("elements", "elements", reader)
                    }
                }
            }
        }
        reader.endObject()
        // With an empty object {} the first failure reported is id, because the checks follow
        // declaration order.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (description == null) {
            throw Util.missingProperty("description", "description", reader)
        }
        if (imageForCompilation == null) {
            throw Util.missingProperty("imageForCompilation", "image_for_compilation", reader)
        }
        if (elements == null) {
            throw Util.missingProperty("elements", "elements", reader)
        }
        return CompilationDetailDto(
            id = id,
            name = name,
            description = description,
            imageForCompilation = imageForCompilation,
            elements = elements
        )
    }

    override fun toJson(writer: JsonWriter, value_: CompilationDetailDto?) {
        // A null DTO throws instead of writing a JSON null; wrap this adapter with nullSafe when a
        // null must be emitted.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("image_for_compilation")
        stringAdapter.toJson(writer, value_.imageForCompilation)
        writer.name("elements")
        // Each element is written through the same interface-typed adapter, so the output for an
        // element depends on that adapter rather than on the element's concrete class.
        listOfCompilationElementDtoAdapter.toJson(writer, value_.elements)
        writer.endObject()
    }
}
