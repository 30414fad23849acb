/*
 * Reads and writes ClosePriceDataDto with Moshi, mapping the four capitalised JSON keys to the
 * class properties. The init block builds the key table and the Double and String delegate
 * adapters once. fromJson matches each key by its index in that table, fills local nullables and
 * skips unknown keys, then requires all four values once the object closes. toJson writes the same
 * four keys in a fixed order. A key whose value is null and a key that is absent raise different
 * errors.
 */
package ru.melnonor.service.remote.data.instrument

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClosePriceDataDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ClosePriceDataDto>() {
    private val options: JsonReader.Options
    private val doubleAdapter: JsonAdapter<Double>
    private val stringAdapter: JsonAdapter<String>
    override fun toString(): String {
        // The capacity 39 matches the length of the built text
        // "GeneratedJsonAdapter(ClosePriceDataDto)".
        return StringBuilder(39)
            .append("GeneratedJsonAdapter(")
            .append("ClosePriceDataDto")
            .append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): ClosePriceDataDto? {
        // The locals start as null, so a null after the loop means the key never appeared; a
        // repeated key overwrites the earlier value.
        var price: Double? = null
        var priceDiff: Double? = null
        var priceDiffPercent: Double? = null
        var priceCurrency: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any name not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null under a present key fails at once, with an error naming both the
                    // Kotlin property and the JSON key.
                    price = doubleAdapter.fromJson(reader)
                    if (price == null) {
                        throw Util.unexpectedNull("price", "Price", reader)
                    }
                }
                1 -> {
                    priceDiff = doubleAdapter.fromJson(reader)
                    if (priceDiff == null) {
                        throw Util.unexpectedNull("priceDiff", "PriceDiff", reader)
                    }
                }
                2 -> {
                    priceDiffPercent = doubleAdapter.fromJson(reader)
                    if (priceDiffPercent == null) {
                        throw Util.unexpectedNull("priceDiffPercent", "PriceDiffPcnt", reader)
                    }
                }
                3 -> {
                    priceCurrency = stringAdapter.fromJson(reader)
                    if (priceCurrency == null) {
                        throw Util.unexpectedNull("priceCurrency", "PriceCurrency", reader)
                    }
                }
                -1 -> {
                    // Unknown name: skip both the name and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks after endObject catch keys missing from the object; for example,
        // {"Price":1.0} fails on priceDiff first, because the checks run in declaration order.
        if (price == null) {
            throw Util.missingProperty("price", "Price", reader)
        }
        if (priceDiff == null) {
            throw Util.missingProperty("priceDiff", "PriceDiff", reader)
        }
        if (priceDiffPercent == null) {
            throw Util.missingProperty("priceDiffPercent", "PriceDiffPcnt", reader)
        }
        if (priceCurrency == null) {
            throw Util.missingProperty("priceCurrency", "PriceCurrency", reader)
        }
        return ClosePriceDataDto(
            price,
            priceDiff,
            priceDiffPercent,
            priceCurrency
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClosePriceDataDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Output always uses the JSON key names, so a written object reads back through
            // fromJson with the same values.
            writer.beginObject()
            writer.name("Price")
            doubleAdapter.toJson(writer, value_.price)
            writer.name("PriceDiff")
            doubleAdapter.toJson(writer, value_.priceDiff)
            writer.name("PriceDiffPcnt")
            doubleAdapter.toJson(writer, value_.priceDiffPercent)
            writer.name("PriceCurrency")
            stringAdapter.toJson(writer, value_.priceCurrency)
            writer.endObject()
        }
    }

    init {
        // The order here fixes the indexes that fromJson branches on: 0 is Price, 1 is PriceDiff,
        // 2 is PriceDiffPcnt and 3 is PriceCurrency.
        options = JsonReader.Options.of("Price", "PriceDiff", "PriceDiffPcnt", "PriceCurrency")
        // One Double adapter serves all three numeric fields; the "price" label only names the
        // field.
        doubleAdapter = moshi.adapter(Double::class.java, emptySet(), "price")
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "priceCurrency")
    }
}
