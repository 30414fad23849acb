/*
 * Display model of one course for list rows, with its progress and download state.
 */
package ru.melnonor.courses.ui.courses

import ru.melnonor.shared.model.FileState

/**
 * The generated equals covers constructor fields only, not isAvailable, and the adapter's diff
 * uses it to spot changed rows.
 */
data class CourseView(
    val id: Int,
    val title: String,
    val image: String,
    val totalLessons: Int,
    val duration: Int,
    val price: Int,
    val isPaid: Boolean,
    val courseDescription: String?,
    val courseAboutSpeaker: String?,
    val target: Int,
    val filesState: FileState?,
    val finishedLessons: Int,
    val index: Int,
    val savedFileCount: Int?,
    val allLessonsDone: Boolean
) {
    // Free courses are always available; paid ones only once bought
    val isAvailable: Boolean = if (price <= 0) true else isPaid
}
