/*
 * Course id and title paired with its lessons.
 */
package ru.melnonor.shared.model

data class CourseFullInfo(
    val id: Int,
    val title: String,
    val lessons: List<Lesson>,
)
