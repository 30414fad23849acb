/*
 * Reports a course opening through the metric service, and skips it when the title or the source
 * is null.
 */
package ru.melnonor.courses.ui.course

internal class CourseOpenMetricSender(private val model: CourseDetailViewModel) {
    suspend fun send(title: String?, source: String?) {
        if (title == null || source == null) return
        model.metricService.courseOpen(title, source)
    }
}
