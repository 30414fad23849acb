/*
 * Maps a shared Course model into the CourseView shown by the course list.
 */
package ru.melnonor.courses.ui.courses

import ru.melnonor.shared.model.Course
import ru.melnonor.shared.model.FileState

/**
 * Renames lessonsCount and tag. allLessonsDone holds only when getProgress returns exactly 100,
 * and savedFileCount stays null unless a value is passed in.
 */
fun Course.toView(
    index: Int,
    state: FileState?,
    savedFileCount: Int? = null
) = CourseView(
    id = id,
    title = title,
    image = image,
    totalLessons = lessonsCount,
    duration = duration,
    price = price,
    isPaid = isPaid,
    courseDescription = courseDescription,
    courseAboutSpeaker = courseAboutSpeaker,
    target = tag,
    filesState = state,
    finishedLessons = getWatchedLessonCount(),
    index = index,
    savedFileCount = savedFileCount,
    allLessonsDone = getProgress() == 100
)
