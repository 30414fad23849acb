/*
 * Builds the navigation action from the webinar list to a webinar's detail screen, carrying the
 * webinar's id and title as arguments.
 */
package ru.melnonor.webinar.list

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.melnonor.webinar.R

class WebinarListFragmentDirections private constructor() {
    private data class ActionWebinarListFragmentToWebinarDetail(
        val webinarId: Int,
        val webinarTitle: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_webinarListFragment_to_webinar_detail

        /**
         * The keys "webinarId" and "webinarTitle" must match the argument names the detail
         * destination expects, or the values are not found there.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            putInt("webinarId", this@ActionWebinarListFragmentToWebinarDetail.webinarId)
            putString("webinarTitle", this@ActionWebinarListFragmentToWebinarDetail.webinarTitle)
        }
    }

    companion object {
        /**
         * Returns the NavDirections interface, so callers can navigate without seeing the private
         * class.
         */
        fun actionWebinarListFragmentToWebinarDetail(webinarId: Int, webinarTitle: String):
                NavDirections = ActionWebinarListFragmentToWebinarDetail(webinarId, webinarTitle)
    }
}
