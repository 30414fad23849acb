/*
 * Starts the view model's progress monitor for the first lesson whose saved file is still Loading;
 * if there is none, nothing starts.
 */
package ru.melnonor.courses.ui.course

import ru.melnonor.shared.model.FileState
import ru.melnonor.shared.model.Lesson
import ru.melnonor.shared.model.SavedFile

internal class CourseDetailLoadingMonitor(private val model: CourseDetailViewModel) {
    fun monitor(lessons: List<Pair<Lesson, SavedFile?>>) {
        lessons.firstOrNull { it.second?.state == FileState.Loading }?.second?.id?.let(model::startLoadProgressMonitor)
    }
}
