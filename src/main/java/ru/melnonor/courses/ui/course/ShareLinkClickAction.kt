/*
 * Click handler that sets the view model's share-link value to the link given at construction.
 */
package ru.melnonor.courses.ui.course

import android.view.View

internal class ShareLinkClickAction(
    private val model: CourseDetailViewModel,
    private val shareLink: String,
) : (View) -> Unit {
    override fun invoke(view: View) {
        model._shareLink.value = shareLink
    }
}
