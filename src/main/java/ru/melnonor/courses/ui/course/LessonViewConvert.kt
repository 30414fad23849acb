/*
 * Builds a LessonView from a shared Lesson, taking the file state, active flag, download progress
 * and local URI from the caller.
 */
package ru.melnonor.courses.ui.course

import ru.melnonor.shared.model.FileState
import ru.melnonor.shared.model.Lesson

fun Lesson.toView(
    fileState: FileState?,
    isActive: Boolean,
    downloadProgress: Int?,
    localUri: String?,
): LessonView =
    LessonView(
        id = id,
        title = title,
        position = position,
        videoUri = videoUrl,
        image = preview,
        localUri = localUri,
        duration = time,
        savedFileId = fileId,
        lessonFileState = fileState,
        progress = viewedTime?.toLong() ?: 0L,
        isActive = isActive,
        downloadProgress = downloadProgress,
        courseId = courseId,
        isWatched = isWatched,
    )
