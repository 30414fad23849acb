/*
 * Holds one lesson of a course with its playback data. From the furthest viewed point, it derives
 * a watched flag and a progress fraction, both using the same 0.9 threshold.
 */
package ru.melnonor.shared.model

import org.threeten.bp.LocalDateTime

data class Lesson(
    val id: Int,
    val title: String,
    val preview: String,
    val time: Int,
    val position: Int,
    val videoUrl: String,
    val courseId: Int,
    val fileId: Long?,
    val updateAt: LocalDateTime?,
    val viewedTime: Int?,
    val maxViewedTime: Int?
) {
    val isWatched: Boolean
        get() = maxViewedTime != null && maxViewedTime.toDouble() / time > LESSON_WATCHED_RATE

    val progressNormalized: Double
        get() = if (maxViewedTime != null) {
            val v = maxViewedTime.toDouble() / time
            // Example: time 100 and maxViewedTime 95 give 0.95, which is shown as 1.0; a value of
            // 50 gives 0.5.
            if (v > LESSON_WATCHED_RATE) 1.0 else v
        } else 0.0

    companion object {
        private const val LESSON_WATCHED_RATE = 0.9
    }
}
