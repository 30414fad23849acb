/*
 * Stand-in for the Dynatrace agent's click instrumentation (not served by Maven Central): the generated
 * click listeners report each click's start and end here; it counts the clicks and sends nothing.
 */
package com.dynatrace.android.callback

import android.view.View

object Callback {
    var clicks = 0
        private set

    @JvmStatic
    fun onClick_enter(view: View?) {
        clicks++
    }

    @JvmStatic
    fun onClick_exit() {
    }
}
