/*
 * Describes a stored file: its key, kind and state, an optional download id, source and local
 * URIs, and its creation, update and completion times.
 */
package ru.melnonor.shared.model

import org.threeten.bp.OffsetDateTime

data class SavedFile(
    val id: Long,
    val key: String,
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
