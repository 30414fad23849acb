/*
 * Describes one lesson row, joining lesson data with download state, progress and the active and
 * watched flags.
 */
package ru.melnonor.courses.ui.course

import ru.melnonor.shared.model.FileState

data class LessonView(
    val id: Int,
    val title: String,
    val position: Int,
    val image: String,
    val videoUri: String,
    val localUri: String?,
    val duration: Int,
    val savedFileId: Long?,
    val lessonFileState: FileState?,
    val progress: Long?,
    val isActive: Boolean,
    val downloadProgress: Int?,
    val courseId: Int,
    val isWatched: Boolean,
)
