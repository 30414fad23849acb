/*
 * Stand-in for the Dynatrace mobile agent (not served by Maven Central): it keeps the identified user in
 * memory and sends nothing.
 */
package com.dynatrace.android.agent

object Dynatrace {
    var userId: String? = null
        private set

    @JvmStatic
    fun identifyUser(id: String?) {
        userId = id
    }
}
