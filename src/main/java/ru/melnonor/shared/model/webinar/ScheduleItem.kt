/*
 * Sealed base for schedule entries; each subclass supplies an id and its kind tag.
 */
package ru.melnonor.shared.model.webinar

sealed class ScheduleItem {
    abstract val id: String
    abstract val type: ScheduleItemType
}
