/*
 * Stand-in for the MyTracker analytics SDK (not served by Maven Central): it keeps the events and the user id
 * it is given, in memory, and sends nothing.
 */
package com.my.tracker

object MyTracker {
    /** Every tracked event, oldest first: its name and parameters. */
    val events = mutableListOf<Pair<String, Map<String, String>>>()

    private val trackerParams = MyTrackerParams()

    @JvmStatic
    fun trackEvent(name: String, params: Map<String, String>) {
        events += name to params
    }

    @JvmStatic
    fun getTrackerParams(): MyTrackerParams = trackerParams
}

class MyTrackerParams {
    var customUserId: String? = null
        private set

    fun setCustomUserId(id: String?): MyTrackerParams = apply { customUserId = id }
}
