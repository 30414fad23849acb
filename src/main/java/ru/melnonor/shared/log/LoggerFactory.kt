package ru.melnonor.shared.log

/**
 * Hands out one Logger per tag, usually the simple name of the calling class.
 */
class LoggerFactory {
    /**
     * Each call builds a new Logger, so equal tags get separate instances.
     */
    fun create(tag: String): Logger = Logger(tag)
}
