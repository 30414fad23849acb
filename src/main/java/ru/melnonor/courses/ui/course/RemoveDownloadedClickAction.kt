/*
 * Click handler that ignores the clicked view and asks the view model to remove the downloaded
 * course.
 */
package ru.melnonor.courses.ui.course

import android.view.View

internal class RemoveDownloadedClickAction(
    private val model: CourseDetailViewModel,
) : (View) -> Unit {
    override fun invoke(view: View) {
        model.removeDownloadedCourse()
    }
}
