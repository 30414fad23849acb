/*
 * Merges a course, its lessons with their saved files and the download progress into one view
 * state, and sets the view model's selected lesson and rating flag along the way.
 */
package ru.melnonor.courses.ui.course


import ru.melnonor.shared.model.Course
import ru.melnonor.shared.model.FileState
import ru.melnonor.shared.model.Lesson
import ru.melnonor.shared.model.SavedFile

internal class CourseDetailStateCombiner(private val model: CourseDetailViewModel) {
    fun combine(
        course: Course?,
        lessons: List<Pair<Lesson, SavedFile?>>,
        loading: Pair<Long, Int?>?,
    ): CourseDetailViewState {
        // The first lesson is used only when the course has no current lesson at all
        val currentLessonId = if (course == null || lessons.isEmpty()) null
            else when (val id = course.currentLessonId) {
                // If the course names an id missing from the lessons, the else branch yields null,
                // so no lesson is active.
                null -> lessons.first().first.id
                else -> lessons.firstOrNull { it.first.id == id }?.first?.id
            }

        val lessonsView = lessons.map { (lesson, savedFile) ->
            lesson.toView(
                savedFile?.state,
                isActive = currentLessonId != null && lesson.id == currentLessonId,
                downloadProgress = if (savedFile?.state == FileState.Loading && loading?.first == savedFile.id) loading.second else null,
                localUri = savedFile?.takeIf { it.state == FileState.Saved }?.uri,
            )
        }

        // An existing selection is kept.
        if (model.selectedLessonId.value == null) model.selectedLessonId.value = currentLessonId

        val currentLessonItem = lessons.firstOrNull { currentLessonId != null && it.first.id == currentLessonId }

        val currentLesson = lessonsView.firstOrNull { currentLessonId != null && it.id == currentLessonId }?.let {
            // A saved local file is used before the remote video, and progress is multiplied by
            // 1000, so 12 becomes 12000.
            CurrentLesson(it.id, it.title, it.position, it.courseId, course?.title, it.localUri ?: it.videoUri, (it.progress ?: 0L) * 1000, it.localUri != null, it.image)
        }

        val hasWatched = lessons.any { it.first.isWatched }

        // The first call records whether any lesson was watched; a later change from none watched
        // to some watched posts the animated rating layout.
        when (model.wasLessonInitiallyWatched) {
            null -> model.wasLessonInitiallyWatched = hasWatched
            false -> if (hasWatched) model._showRatingLayoutAnimated.postValue(true)
            true -> Unit
        }

        return CourseDetailViewState(course, lessonsView, currentLesson)
    }
}
