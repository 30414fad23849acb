package ru.melnonor.shared

/**
 * An enum stored by its integer value (see the database enum converter).
 */
interface IntEnum {
    /**
     * This number is what gets stored, so keep each value unique and unchanged.
     */
    val value: Int
}
