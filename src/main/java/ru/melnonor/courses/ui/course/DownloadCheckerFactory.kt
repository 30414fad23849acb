/*
 * Builds a new DownloadChecker on each call from the Android context and the view model's file
 * service.
 */
package ru.melnonor.courses.ui.course

import android.content.Context

import ru.melnonor.service.download.DownloadChecker

internal class DownloadCheckerFactory(
    private val context: Context,
    private val model: CourseDetailViewModel,
) : () -> DownloadChecker {
    override fun invoke() = DownloadChecker(context, model.fileService)
}
