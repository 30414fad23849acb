/*
 * Holds one presenter's name parts and profile details as a schedule list entry.
 */
package ru.melnonor.shared.model.webinar

/**
 * The type default tags each Host as a HOST entry unless another is passed.
 */
data class Host(
    override val id: String,
    val fullName: String,
    val fname: String?,
    val lname: String?,
    val mname: String?,
    val info: String?,
    val additionalInfo: String?,
    val avatar: String?,
    override val type: ScheduleItemType = ScheduleItemType.HOST
): ScheduleItem()
