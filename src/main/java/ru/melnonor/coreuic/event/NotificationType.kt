/*
 * Classifies a notification as error, success or informational.
 */
package ru.melnonor.coreuic.event

enum class NotificationType {
    Error,
    Success,
    Info,
}
