package ru.melnonor.service.db.convert

import androidx.room.TypeConverter
import org.threeten.bp.OffsetDateTime

/**
 * Stores an OffsetDateTime as its ISO-8601 text with the offset.
 */
class OffsetDateTimeConverter {
    @TypeConverter
    fun fromOffsetDateTime(value: OffsetDateTime?): String? = value?.toString()

    /**
     * The offset is kept as written, e.g. 2024-05-06T10:15+03:00. Malformed text throws.
     */
    @TypeConverter
    fun toOffsetDateTime(value: String?): OffsetDateTime? = value?.let { OffsetDateTime.parse(it) }
}
