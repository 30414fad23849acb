/*
 * Reasons for a file state; insufficient space is the only one.
 */
package ru.melnonor.shared.model

enum class FileStateReason { InsufficientSpace }
