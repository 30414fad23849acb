package ru.melnonor.service.db.convert

import androidx.room.TypeConverter
import org.threeten.bp.LocalDateTime

/**
 * Stores a LocalDateTime as its ISO-8601 text (2024-05-06T10:15:30), which sorts in time order.
 */
class LocalDateTimeConverter {
    @TypeConverter
    fun fromLocalDateTime(value: LocalDateTime?): String? = value?.toString()

    /**
     * Text that isn't ISO-8601 throws DateTimeParseException rather than giving null.
     */
    @TypeConverter
    fun toLocalDateTime(value: String?): LocalDateTime? = value?.let { LocalDateTime.parse(it) }
}
