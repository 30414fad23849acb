package ru.melnonor.coreuic.util

import android.os.SystemClock

/**
 * Tells repeated taps apart: clicked() is true when the previous click came less than intervalMs
 * ago. Every click restarts the interval, so constant tapping stays filtered.
 */
class ClickResolver(private val intervalMs: Long = 500) {
    /**
     * Starting one interval back makes the first click count as new, because elapsed realtime is
     * never negative.
     */
    private var lastClickTime = -intervalMs

    fun clicked(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // Repeated clicks also reset the time, so tapping every 400 ms with the default 500 ms is
        // never let through.
        val isRepeated = now - lastClickTime < intervalMs
        lastClickTime = now
        return isRepeated
    }
}
