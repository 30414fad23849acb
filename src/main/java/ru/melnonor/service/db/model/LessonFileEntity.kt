/*
 * Immutable record of one file tied to a lesson; no Room annotation maps it to a table.
 */
package ru.melnonor.service.db.model

import org.threeten.bp.OffsetDateTime
import ru.melnonor.shared.model.FileKind
import ru.melnonor.shared.model.FileState

/**
 * As a data class, any change is made with copy.
 */
data class LessonFileEntity(
    val id: Long,
    val lessonId: String,
    val kind: FileKind,
    val downloadId: Long?,
    val sourceUri: String?,
    val uri: String?,
    val state: FileState,
    val title: String,
    val createDate: OffsetDateTime,
    val updateDate: OffsetDateTime,
    val completeDate: OffsetDateTime?
)
