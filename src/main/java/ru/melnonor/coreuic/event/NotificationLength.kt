/*
 * Display lengths in milliseconds: Short is 4,000, Medium 8,000.
 */
package ru.melnonor.coreuic.event

enum class NotificationLength(val durationMs: Long) {
    Short(4_000),
    Medium(8_000),
}
