/*
 * Reads and writes PaymentUpdateRequestDto as a JSON object with keys "order" (a string) and
 * "payment_success" (a boolean), using a string adapter and a primitive boolean adapter that Moshi
 * resolves when this adapter is built. fromJson collects both values into nullable locals while
 * scanning keys in any order and skips unknown keys. After the closing brace it checks that both
 * keys were seen, so the constructor only receives non-null values. toJson always writes both
 * keys, with order first.
 */
package ru.melnonor.service.remote.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [PaymentUpdateRequestDto].
 */
class PaymentUpdateRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentUpdateRequestDto>() {

    /**
     * The option indices follow this order: 0 is "order" and 1 is "payment_success", matching the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order", "payment_success")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "order")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "paymentSuccess")

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("PaymentUpdateRequestDto").append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentUpdateRequestDto {
        var order: String? = null
        var paymentSuccess: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    order = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("order", "order", reader)
                }
                1 -> {
                    paymentSuccess = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentSuccess", "payment_success", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after the whole object is read, so {"payment_success":true}
        // fails here on order even though its boolean was parsed.
        if (order == null) throw Util.missingProperty("order", "order", reader)
        if (paymentSuccess == null) throw Util.missingProperty("paymentSuccess", "payment_success", reader)
        return PaymentUpdateRequestDto(order, paymentSuccess)
    }

    override fun toJson(writer: JsonWriter, value_: PaymentUpdateRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order")
        stringAdapter.toJson(writer, value_.order)
        writer.name("payment_success")
        booleanAdapter.toJson(writer, value_.paymentSuccess)
        writer.endObject()
    }
}
