package ru.melnonor.shared.exception

import ru.melnonor.shared.R

/**
 * The server could not be reached; the view models show messageResource to the user.
 */
class NoInternetException : Exception() {
    /**
     * A string resource rather than text, so the message follows the device language.
     */
    val messageResource: Int = R.string.no_internet_exception
}
