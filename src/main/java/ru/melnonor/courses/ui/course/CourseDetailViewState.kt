/*
 * Course screen state; allLessonsSaved needs every lesson file to be Saved, and it is false for a
 * null list and true for an empty one.
 */
package ru.melnonor.courses.ui.course

import ru.melnonor.shared.model.Course
import ru.melnonor.shared.model.FileState

data class CourseDetailViewState(val course: Course?, val lessons: List<LessonView>?, val currentLesson: CurrentLesson?) {
    val allLessonsSaved: Boolean get() = lessons?.all { it.lessonFileState == FileState.Saved } ?: false
}
