/*
 * Holds a course's catalog data and its lessons, and derives availability, progress and completion
 * from them. Progress and completion divide or compare against the declared lessonsCount, not the
 * list size, so both rely on it matching lessons.
 */
package ru.melnonor.shared.model

import org.threeten.bp.LocalDateTime

data class Course(
    val id: Int,
    val slug: String?,
    val shareLink: String?,
    val ratingMy: Int?,
    val ratingAverage: Double?,
    val title: String,
    val image: String,
    val lessonsCount: Int,
    val tag: Int,
    val duration: Int,
    val price: Int,
    val isPaid: Boolean,
    val courseDescription: String,
    val courseAboutSpeaker: String,
    val priority: Int?,
    val isHidden: Boolean,
    val currentLessonId: Int?,
    var lessons: List<Lesson>,
    val savedFileCount: Int?,
) {
    /**
     * Free courses (price zero or below) are always available; priced ones follow isPaid.
     */
    val isAvailable = if (price <= 0) true else isPaid
    
    // Latest update time among lessons, or null when no lesson has one
    fun getMaxLessonUpdateAt() = lessons.maxByOrNull { it.updateAt ?: LocalDateTime.MIN }?.updateAt
    
    fun getWatchedLessonCount() = lessons.count { it.isWatched }
    
    val hasLessonWithProgress get() = lessons.any { it.viewedTime != null }
    
    /**
     * Sums each lesson's normalized progress, divides by lessonsCount, scales to percent and
     * truncates.
     */
    fun getProgress() = (lessons.sumOf { it.progressNormalized } / (lessonsCount) * 100).toInt()
    
    fun isFinished() = lessonsCount == getWatchedLessonCount()
}
