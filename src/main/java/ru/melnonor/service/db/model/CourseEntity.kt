/*
 * Defines the Room table "course", one row per course, as an immutable data class whose
 * constructor parameters map one-to-one onto columns. Nullable parameters become nullable columns.
 * The update timestamp is stored through LocalDateTimeConverter, because SQLite has no native
 * date-time type.
 */
package ru.melnonor.service.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import ru.melnonor.service.db.convert.LocalDateTimeConverter
import org.threeten.bp.LocalDateTime

/**
 * Each listed column gets its own single-column SQLite index, so filtering or ordering on one of
 * them can avoid a full table scan.
 */
@Entity(
    tableName = "course",
    indices = [
        Index("is_paid"),
        Index("is_hidden"),
        Index("price"),
        Index("duration"),
        Index("rating_average"),
        Index("rating_my"),
    ]
)
data class CourseEntity(
    @PrimaryKey val id: Int,
    val slug: String?,
    @ColumnInfo("share_link") val shareLink: String?,
    @ColumnInfo("rating_my") val ratingMy: Int?,
    @ColumnInfo("rating_average") val ratingAverage: Double?,
    val title: String,
    val image: String,
    @ColumnInfo("lessons_count") val lessonsCount: Int,
    val tag: Int,
    val duration: Int,
    val price: Int,
    @ColumnInfo("is_paid") val isPaid: Boolean,
    @ColumnInfo("course_description") val courseDescription: String?,
    @ColumnInfo("course_about_speaker") val courseAboutSpeaker: String?,
    val priority: Int?,
    @ColumnInfo("is_hidden") val isHidden: Boolean,
    @ColumnInfo("current_lesson_id") val currentLessonId: Int?,
    @TypeConverters(LocalDateTimeConverter::class)
    @ColumnInfo("update_at") val updateAt: LocalDateTime?,
    @ColumnInfo("files_count") val filesCount: Int?,
)
