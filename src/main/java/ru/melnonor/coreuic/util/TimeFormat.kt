/*
 * Formats durations as localized strings through string resources. One function splits seconds
 * into hours, minutes and seconds and picks a full or short pattern. The other splits minutes into
 * hours and remaining minutes and picks one of three patterns.
 */
package ru.melnonor.coreuic.util

import android.content.Context
import java.util.concurrent.TimeUnit
import ru.melnonor.coreuic.R

/**
 * Returns time string for [totalSeconds], with the hours omitted when there are none
 */
fun secondsToTimeString(context: Context, totalSeconds: Int): String {
    // The seconds are converted to milliseconds, then each unit is peeled off in turn. 3725
    // seconds gives 1 hour, 2 minutes and 5 seconds and uses the full format. 125 seconds gives 0
    // hours, 2 minutes and 5 seconds and uses the short format. All three values are passed as
    // Long.
    return TimeUnit.SECONDS.toMillis(totalSeconds.toLong()).run {
        val hours = TimeUnit.MILLISECONDS.toHours(this)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(this - TimeUnit.HOURS.toMillis(hours))

        val seconds =
            TimeUnit.MILLISECONDS.toSeconds(this - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes))

        return@run if (hours > 0) {
            context.getString(R.string.time_format_full, hours, minutes, seconds)
        } else {
            context.getString(R.string.time_format_short, minutes, seconds)
        }
    }
}

/**
 * 90 minutes gives 1 hour and 30 minutes, using the with-hour pattern. 120 gives 2 hours and 0
 * minutes, using the hours-only pattern. 45 or 0 uses the minutes-only pattern.
 */
fun minutesToTimeString(context: Context, totalMinutes: Int): String {
    val hours: Int = totalMinutes / 60
    val restMinutes: Int = totalMinutes % 60
    return when (hours > 0 && restMinutes > 0) {
        true -> context.resources.getString(R.string.compilation_duration_with_hour, hours, restMinutes)
        false -> when (hours > 0) {
            true -> context.resources.getString(R.string.compilation_duration_without_minutes, hours)
            false -> context.resources.getString(R.string.compilation_duration_without_hour, restMinutes)
        }
    }
}
