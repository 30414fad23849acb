/*
 * Sealed base for dashboard course rows, where each subtype supplies its row type.
 */
package ru.melnonor.study.ui.dashboard

sealed class CourseBigItem {

    abstract val type: CourseBigItemType

}
