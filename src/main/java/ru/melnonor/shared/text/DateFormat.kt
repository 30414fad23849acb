/*
 * Formats threeten LocalDateTime values as Russian-locale text and parses text into LocalDate. The
 * two fixed patterns use shared formatters built once, while every caller-supplied pattern builds
 * a new formatter on each call.
 */
package ru.melnonor.shared.text

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

private val dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy").withLocale(Locale("ru"))

private val dateTimeFormatter = DateTimeFormatter.ofPattern("d MMMM в HH:mm").withLocale(Locale("ru"))

fun LocalDateTime.toDateString(): String {
    return this.format(dateFormatter)
}

fun LocalDateTime.toDateTimeString(): String {
    return this.format(dateTimeFormatter)
}

fun LocalDateTime.toDateString(formatPattern: String): String {
    return this.format(DateTimeFormatter.ofPattern(formatPattern).withLocale(Locale("ru")))
}

fun LocalDateTime.toDateTimeStringWithFormat(format: String): String {
    return this.format(
        DateTimeFormatter.ofPattern(format)
            .withLocale(Locale("ru"))
    )
}

/**
 * Without the JvmName, this function and the extension above would both compile to a static
 * toDateTimeStringWithFormat(LocalDateTime, String) in the same file class and clash.
 */
@JvmName("toDateTimeStringWithFormatOf")
fun toDateTimeStringWithFormat(date: LocalDateTime, format: String): String = date.toDateTimeStringWithFormat(format)

fun String.toLocalDate(format: String): LocalDate {
    val formatter = DateTimeFormatter.ofPattern(format).withLocale(Locale("ru"))
    // LocalDate.parse throws DateTimeParseException when the text does not match the pattern.
    return LocalDate.parse(this, formatter)
}
