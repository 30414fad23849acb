/*
 * Converts PurchaseDto to and from a JSON object by streaming. Each field's value goes through a
 * Moshi adapter that is looked up once, at construction. When reading, each key is matched against
 * a fixed name table and its value is kept in a nullable local. The DTO is built only after the
 * object closes, so every key must be present and non-null. When writing, the five keys are always
 * written in the same order, whatever order they were read in.
 */
package ru.melnonor.service.remote.data.purchase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDateTime

class PurchaseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PurchaseDto>() {

    /**
     * selectName returns a name's index in this table, so the order must match the when branches
     * in fromJson: id is 0 and transactions_sum is 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "type", "title", "transaction_date", "transactions_sum")

    /**
     * Shared by id and transactions_sum.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Moshi has no built-in LocalDateTime adapter, so the Moshi passed in must supply one or this
     * lookup fails.
     */
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "transactionDate")

    /**
     * The capacity of 33 is the exact length of GeneratedJsonAdapter(PurchaseDto): 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PurchaseDto").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): PurchaseDto {
        // A local that is still null after the loop means its key never appeared.
        var id: Int? = null
        var type: String? = null
        var title: String? = null
        var transactionDate: LocalDateTime? = null
        var transactionsSum: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here. A missing key is a separate case, caught
                // after the loop.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> type =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> title =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                3 -> transactionDate = localDateTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("transactionDate", "transaction_date", reader)
                4 -> transactionsSum = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("transactionsSum", "transactions_sum", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key still unset throws missingProperty, which names both the Kotlin property and its
        // JSON key.
        return PurchaseDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            transactionDate = transactionDate ?: throw Util.missingProperty(
                "transactionDate", "transaction_date", reader
            ),
            transactionsSum = transactionsSum ?: throw Util.missingProperty(
                "transactionsSum", "transactions_sum", reader
            )
        )
    }

    /**
     * A null value is refused rather than written as JSON null. Wrapping this adapter with
     * nullSafe() allows null.
     */
    override fun toJson(writer: JsonWriter, value: PurchaseDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("transaction_date")
        localDateTimeAdapter.toJson(writer, value.transactionDate)
        writer.name("transactions_sum")
        intAdapter.toJson(writer, value.transactionsSum)
        writer.endObject()
    }

}
