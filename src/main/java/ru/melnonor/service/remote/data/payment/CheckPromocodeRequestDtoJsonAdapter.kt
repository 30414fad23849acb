/*
 * Converts the request holder to and from a JSON object with Moshi. fromJson fills three nullable
 * locals from matching keys and skips unknown keys, then builds the data class. toJson writes the
 * three keys in a fixed order. Both string fields share one delegate adapter, and the integer
 * field uses another.
 */
package ru.melnonor.service.remote.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

internal class CheckPromocodeRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ru.melnonor.service.remote.data.payment.CheckPromocodeRequestDto>() {

    /**
     * Key order here sets the indexes 0, 1 and 2 that selectName returns in fromJson, so it must
     * match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "item_id", "item_type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "itemId")

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String {
        return buildString(46) {
            append("GeneratedJsonAdapter").append('(').append("CheckPromocodeRequestDto").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ru.melnonor.service.remote.data.payment.CheckPromocodeRequestDto {
        var code: String? = null
        var itemId: Int? = null
        var itemType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any field fails at once with unexpectedNull, not later
                // as a missing property.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> itemId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId", "item_id", reader)
                2 -> itemType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType", "item_type", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local null, so construction fails through
        // missingProperty, which names both the Kotlin and the JSON name.
        return ru.melnonor.service.remote.data.payment.CheckPromocodeRequestDto(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            itemId = itemId ?: throw Util.missingProperty("itemId", "item_id", reader),
            itemType = itemType ?: throw Util.missingProperty("itemType", "item_type", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ru.melnonor.service.remote.data.payment.CheckPromocodeRequestDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("item_id")
        intAdapter.toJson(writer, value_.itemId)
        writer.name("item_type")
        stringAdapter.toJson(writer, value_.itemType)
        writer.endObject()
    }
}
