/*
 * Pairs a message with its notification type as one immutable value.
 */
package ru.melnonor.coreuic.event

data class EventNotification(
    val type: NotificationType,
    val message: String,
)
