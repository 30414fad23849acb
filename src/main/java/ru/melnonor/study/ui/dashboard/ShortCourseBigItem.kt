/*
 * One started course in the dashboard list with its progress, tagged COURSE.
 */
package ru.melnonor.study.ui.dashboard

data class ShortCourseBigItem(
    val id: Int,
    val title: String,
    val image: String,
    val progress: Int,
    override val type: CourseBigItemType = CourseBigItemType.COURSE
) : CourseBigItem()
