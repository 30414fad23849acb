package ru.melnonor.shared.model

/**
 * Результат проверки обновлений.
 */
enum class UpdateType { NONE, OPTIONAL, REQUIRED }
