/*
 * Drives the course player's own buttons and checks their effect on the lesson list. The flow is:
 * start the harness server, sign in, launch the activity, then navigate to the detail for course
 * slug basics. Every click is followed by settle, so the screen reflects it before the next
 * assert. Next then previous must bring back the first lesson, and fullscreen must request
 * landscape.
 */
package ru.melnonor.coreuic

import android.content.pm.ActivityInfo
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melnonor.AppHarness
import ru.melnonor.home.NavigationDirections

@RunWith(RobolectricTestRunner::class)
class PlayerControlsTest {
    @After
    fun stop() = AppHarness.stop()

    /** The player's own controls on a course: next and previous switch the lesson, fullscreen turns to landscape. */
    @Test
    fun playerControlsSwitchLessonsAndGoFullscreen() {
        AppHarness.startServer()
        AppHarness.signIn()
        val activity = AppHarness.launch()
        AppHarness.navController(activity).navigate(NavigationDirections.toCourseDetail(courseSlug = "basics"))
        AppHarness.settle()
        val title = activity.findViewById<TextView>(R.id.tv_player_control_video_title)!!
        assertEquals("Что такое акция", title.text)

        // The stand-in's media can't be played here, so the player shows its controls and times; the lesson texts follow them.
        val player = activity.findViewById<View>(ru.melnonor.courses.R.id.player_course_detail)!!
        // Gathers every text in the window and drops the ones inside the player. It then keeps
        // indexes 2 and 3 (subList's end 4 is exclusive), which the asserts below expect to be the
        // current lesson's number and title. Any layout change that shifts the order of texts
        // breaks this slice.
        fun lessonTexts() = (AppHarness.texts(activity.window.decorView) - AppHarness.texts(player).toSet()).subList(2, 4)
        activity.findViewById<ImageButton>(R.id.next_video)!!.performClick()
        AppHarness.settle()
        assertEquals(listOf("Урок 2", "Облигации"), lessonTexts())
        activity.findViewById<ImageButton>(R.id.prev_video)!!.performClick()
        AppHarness.settle()
        assertEquals(listOf("Урок 1", "Что такое акция"), lessonTexts())

        activity.findViewById<ImageButton>(R.id.exo_fullscreen_button)!!.performClick()
        // This is asserted right after the click with no settle, so the orientation request must
        // be made synchronously by the button.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
    }
}
