/*
 * Maps a lesson DTO to an app Lesson.
 */
package ru.melnonor.service.remote.mapping

import ru.melnonor.service.remote.data.LessonDto
import ru.melnonor.shared.model.Lesson

/**
 * A null time becomes 0, courseId comes from the caller, and the four trailing fields start as
 * null.
 */
fun LessonDto.toAppModel(courseId: Int) = Lesson(
    id = id,
    title = title,
    preview = preview,
    time = time ?: 0,
    position = position,
    videoUrl = videoUrl,
    courseId = courseId,
    null,
    null,
    null,
    null,
)
