/*
 * Reads and writes the four-field reply holder with Moshi. One nullable Int adapter is shared by
 * cost, item_id and promo_id, and a nullable String adapter serves item_type. fromJson never fails
 * on null or missing keys: absent ones stay null, and unknown keys are skipped.
 */
package ru.melnonor.service.remote.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

internal class CheckPromocodeResponseDataDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ru.melnonor.service.remote.data.payment.CheckPromocodeResponseDataDto>() {

    /**
     * The indexes 0 to 3 that selectName returns follow this order and drive the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cost", "item_id", "item_type", "promo_id")

    /**
     * javaObjectType requests the boxed Integer, so the adapter can yield null, unlike the
     * primitive int used for a required field.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "cost")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "itemType")

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String {
        return buildString(51) {
            append("GeneratedJsonAdapter").append('(').append("CheckPromocodeResponseDataDto").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ru.melnonor.service.remote.data.payment.CheckPromocodeResponseDataDto {
        var cost: Int? = null
        var itemId: Int? = null
        var itemType: String? = null
        var promoId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> cost = nullableIntAdapter.fromJson(reader)
                1 -> itemId = nullableIntAdapter.fromJson(reader)
                2 -> itemType = nullableStringAdapter.fromJson(reader)
                3 -> promoId = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ru.melnonor.service.remote.data.payment.CheckPromocodeResponseDataDto(
            cost = cost,
            itemId = itemId,
            itemType = itemType,
            promoId = promoId,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ru.melnonor.service.remote.data.payment.CheckPromocodeResponseDataDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Null fields go through the nullable adapters, and the writer's serializeNulls setting
        // decides whether they appear as null or are left out.
        writer.name("cost")
        nullableIntAdapter.toJson(writer, value_.cost)
        writer.name("item_id")
        nullableIntAdapter.toJson(writer, value_.itemId)
        writer.name("item_type")
        nullableStringAdapter.toJson(writer, value_.itemType)
        writer.name("promo_id")
        nullableIntAdapter.toJson(writer, value_.promoId)
        writer.endObject()
    }
}
