/*
 * Click handler that ignores the clicked view and starts the course download.
 */
package ru.melnonor.courses.ui.course

import android.view.View

internal class DownloadCourseClickAction(
    private val model: CourseDetailViewModel,
) : (View) -> Unit {
    override fun invoke(view: View) {
        model.downloadCourse()
    }
}
