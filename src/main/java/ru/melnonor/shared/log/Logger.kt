package ru.melnonor.shared.log

import android.util.Log

/**
 * Writes to android.util.Log under the tag it was created with.
 */
class Logger(private val tag: String) {
    fun v(message: String) {
        Log.v(tag, message)
    }

    fun d(message: String) {
        Log.d(tag, message)
    }

    /**
     * throwable may be null; Log then writes the message without a stack trace.
     */
    fun e(message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }
}
