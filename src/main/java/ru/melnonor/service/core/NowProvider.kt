package ru.melnonor.service.core

import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime

/**
 * The current time, in one place for everything the app stores with a date.
 */
class NowProvider {
    /**
     * Uses the system clock with the device's current offset.
     */
    fun now(): OffsetDateTime = OffsetDateTime.now()

    /**
     * Device wall-clock time with no zone or offset.
     */
    fun nowLocal(): LocalDateTime = LocalDateTime.now()
}
