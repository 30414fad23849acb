/*
 * Click handler that ignores the clicked view and asks the view model to stop the course download.
 */
package ru.melnonor.courses.ui.course

import android.view.View

internal class StopDownloadingClickAction(
    private val model: CourseDetailViewModel,
) : (View) -> Unit {
    override fun invoke(view: View) {
        model.stopDownloadingCourse()
    }
}
