/*
 * The header entry, which the dashboard list always places at index 0.
 */
package ru.melnonor.study.ui.dashboard

data class HeaderCourseBigItem(
    override val type: CourseBigItemType = CourseBigItemType.HEADER
) : CourseBigItem()
