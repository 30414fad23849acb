/*
 * Defines the Room table "lesson", where each row belongs to a course through course_id and may
 * link to a downloaded file. Playback progress is kept in viewed_time and max_viewed_time, and
 * need_sync flags rows with pending changes.
 */
package ru.melnonor.service.db.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import ru.melnonor.service.db.convert.LocalDateTimeConverter
import org.threeten.bp.LocalDateTime

/**
 * If a referenced LessonFileEntity row is deleted, SQLite sets this lesson's file_id to null and
 * keeps the lesson. Both foreign-key-style columns are indexed.
 */
@Entity(
    tableName = "lesson",
    foreignKeys = [ForeignKey(
        entity = LessonFileEntity::class,
        parentColumns = arrayOf("id_file"),
        childColumns = arrayOf("file_id"),
        onDelete = ForeignKey.SET_NULL,
    )],
    indices = [Index("course_id"), Index("file_id")]
)
data class LessonEntity(
    @PrimaryKey val id: Int,
    val title: String,
    val preview: String,
    val time: Int,
    val position: Int,
    @ColumnInfo("video_url") val videoUrl: String,
    @ColumnInfo("course_id") val courseId: Int,
    @ColumnInfo("file_id") val fileId: Long?,
    @TypeConverters(LocalDateTimeConverter::class)
    @ColumnInfo("update_at") val updateAt: LocalDateTime?,
    @ColumnInfo("viewed_time") val viewedTime: Int?,
    @ColumnInfo("max_viewed_time") val maxViewedTime: Int?,
    @ColumnInfo("need_sync") val needSync: Boolean?,
    @Embedded val file: LessonFileEntity?
)
