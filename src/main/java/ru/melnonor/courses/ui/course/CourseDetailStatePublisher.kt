/*
 * Pushes a combined view state to the view model and decides whether the rating layout shows: a
 * nonzero own rating or an initially watched lesson turns it on.
 */
package ru.melnonor.courses.ui.course

internal class CourseDetailStatePublisher(private val model: CourseDetailViewModel) {
    fun publish(state: CourseDetailViewState) {
        model._state.postValue(state)
        model._showRatingLayout.postValue(
            when {
                state.course?.ratingMy != null && state.course.ratingMy != 0 -> true
                model.wasLessonInitiallyWatched == true -> true
                else -> false
            }
        )
        model._currentLesson.value = state.currentLesson
    }
}
