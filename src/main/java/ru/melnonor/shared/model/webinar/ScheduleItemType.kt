/*
 * Lists the schedule entry kinds; each shown ScheduleItem subclass defaults its type to one.
 */
package ru.melnonor.shared.model.webinar

enum class ScheduleItemType {
    SESSION_DATE,
    HOST,
    SESSION_TITLE,
    SESSION_DESCRIPTION
}
