package ru.melnonor.shared.exception

/**
 * An error whose text, given as a string resource, is shown to the user as it is.
 */
class UserException(val messageResource: Int) : Exception()
