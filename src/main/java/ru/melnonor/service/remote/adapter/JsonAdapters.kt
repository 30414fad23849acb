package ru.melnonor.service.remote.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.math.BigDecimal
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * Moshi adapters for the date and decimal types of the DTOs: dates in ISO-8601 text (2024-05-20T10:00:00,
 * 2024-05-20), decimals as JSON numbers read without rounding.
 */
internal class JsonAdapters {
    /**
     * A malformed date throws DateTimeParseException, which fails the whole parse.
     */
    @FromJson fun localDateTime(value: String): LocalDateTime = LocalDateTime.parse(value)
    @ToJson fun localDateTime(value: LocalDateTime): String = value.toString()

    @FromJson fun localDate(value: String): LocalDate = LocalDate.parse(value)
    @ToJson fun localDate(value: LocalDate): String = value.toString()

    /**
     * Built from the text as written, so 0.10 keeps its scale instead of passing through a double.
     */
    @FromJson fun bigDecimal(value: String): BigDecimal = BigDecimal(value)
    @ToJson fun bigDecimal(writer: JsonWriter, value: BigDecimal?) {
        // A null value is written as JSON null.
        writer.value(value)
    }
}
