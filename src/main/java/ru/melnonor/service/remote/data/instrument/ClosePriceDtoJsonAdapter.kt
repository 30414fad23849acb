/*
 * Moshi adapter for ClosePriceDto: it reads one object, passes the "ClosePrice" array to a list
 * adapter built over ClosePriceDataDto, and skips every other key. The key being absent and its
 * value being null both fail.
 */
package ru.melnonor.service.remote.data.instrument

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ClosePriceDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ClosePriceDto>() {
    private val options: JsonReader.Options
    private val listOfClosePriceDataDtoAdapter: JsonAdapter<List<ClosePriceDataDto>>
    override fun toString(): String {
        return StringBuilder(35)
            .append("GeneratedJsonAdapter(")
            .append("ClosePriceDto")
            .append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): ClosePriceDto? {
        var closePrice: List<ClosePriceDataDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // 0 is the only known index, so any result other than -1 means "ClosePrice"; for -1,
            // both the unknown name and its value are skipped.
            val selected = reader.selectName(options)
            if (selected != -1) {
                if (selected == 0) {
                    closePrice = listOfClosePriceDataDtoAdapter.fromJson(reader)
                    // An empty array is accepted and gives an empty list; only a JSON null throws
                    // here.
                    if (closePrice == null) {
                        throw Util.unexpectedNull("closePrice", "ClosePrice", reader)
                    }
                }
            } else {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // This is reached when the key never appeared, as with {} or {"Other":1}.
        if (closePrice == null) {
            throw Util.missingProperty("closePrice", "ClosePrice", reader)
        } else {
            return ClosePriceDto(closePrice)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ClosePriceDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("ClosePrice")
            listOfClosePriceDataDtoAdapter.toJson(writer, value_.closePrice)
            writer.endObject()
        }
    }

    init {
        options = JsonReader.Options.of("ClosePrice")
        // The element type is resolved through Moshi, so each entry is read by Moshi's adapter for
        // ClosePriceDataDto, and one bad entry fails the whole list.
        val listType = Types.newParameterizedType(
            MutableList::class.java,
            ClosePriceDataDto::class.java
        )
        listOfClosePriceDataDtoAdapter = moshi.adapter(
            listType, emptySet(), "closePrice"
        )
    }
}
