/*
 * Reads and writes PurchaseListDto as a JSON object whose only known key, data, holds an array.
 * Each array element is handled by the adapter Moshi resolves for PurchaseDto. Unknown keys are
 * skipped, and data must be present and non-null.
 */
package ru.melnonor.service.remote.data.purchase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PurchaseListDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PurchaseListDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Built from the parameterized type List<PurchaseDto>, so Moshi picks a collection adapter
     * that applies the PurchaseDto adapter to each element.
     */
    private val listOfPurchaseDtoAdapter: JsonAdapter<List<PurchaseDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PurchaseDto::class.java),
            emptySet(),
            "data"
        )

    /**
     * 37 = 21 for GeneratedJsonAdapter( + 15 for PurchaseListDto + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PurchaseListDto").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): PurchaseListDto {
        var data: List<PurchaseDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array gives an empty list. Only a JSON null or a missing key fails.
                0 -> data = listOfPurchaseDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PurchaseListDto(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PurchaseListDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfPurchaseDtoAdapter.toJson(writer, value.data)
        writer.endObject()
    }

}
