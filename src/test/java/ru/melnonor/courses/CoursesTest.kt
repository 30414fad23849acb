/*
 * Tests the courses feature inside HomeActivity: the list and its tabs, course detail with lessons
 * and player, offline downloads, rating, sharing and buying. Each test calls start() and then
 * reaches screens with list() and detail(), which navigate, settle and return the fragment on top.
 * Robolectric's shadow DownloadManager lets the test set a download's sizes and status and send
 * the completion broadcast itself. Asynchronous effects are awaited with settleUntil, which polls
 * the main looper for up to 10 s. Server state is read directly through RemoteApiService from
 * Koin.
 */
package ru.melnonor.courses

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.melnonor.AppHarness
import ru.melnonor.AppHarness.settle
import ru.melnonor.AppHarness.texts
import ru.melnonor.coreuic.us.options.OptionsBottomSheetDialog
import ru.melnonor.courses.databinding.ItemLessonBinding
import ru.melnonor.courses.ui.course.CourseDetailFragment
import ru.melnonor.courses.ui.course.CourseDetailFragmentArgs
import ru.melnonor.courses.ui.courses.CoursesFragment
import ru.melnonor.home.destination
import ru.melnonor.home.screen
import ru.melnonor.home.settleUntil
import ru.melnonor.home.ui.HomeActivity
import ru.melnonor.service.remote.RemoteApiService

@RunWith(RobolectricTestRunner::class)
class CoursesTest {
    private lateinit var activity: HomeActivity
    /**
     * This is a getter rather than a stored value, so each use resolves the service from the Koin
     * graph of the current launch.
     */
    private val api get() = GlobalContext.get().get<RemoteApiService>()

    @After
    fun tearDown() = AppHarness.stop()

    private fun start() {
        AppHarness.startServer()
        AppHarness.signIn()
        activity = AppHarness.launch()
    }

    private fun list(): CoursesFragment {
        // Reaches the list through the deep-link URI in the string resources instead of a
        // destination id.
        AppHarness.navController(activity).navigate(Uri.parse(activity.getString(R.string.courses_fragment_uri)))
        settle()
        return activity.screen()
    }

    private fun detail(id: Int): CourseDetailFragment {
        AppHarness.navController(activity).navigate(R.id.course_detail, CourseDetailFragmentArgs(id).toBundle())
        settle()
        return activity.screen()
    }

    /**
     * Only rows that are already laid out have a holder, so the !! fails the test if the row at
     * that position is not bound.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Reads the data binding attached to a lesson row, giving access to its lock, download button
     * and progress bar.
     */
    private fun CourseDetailFragment.lesson(position: Int) =
        DataBindingUtil.getBinding<ItemLessonBinding>(binding.rvCourseDetailLessons.row(position))!!

    /**
     * If there is no player or no item, the result is the text "null", which the endsWith and
     * equality checks in the tests never match.
     */
    private fun CourseDetailFragment.playing() = binding.playerCourseDetail.player?.currentMediaItem?.playbackProperties?.uri.toString()

    private fun CourseDetailFragment.notice() = binding.eventNotification.tvEventNotification.text.toString()

    /**
     * Takes the options sheet added last among the fragment's children, so a reopened sheet wins
     * over an older one still in the list.
     */
    private fun sheet(fragment: Fragment) = fragment.childFragmentManager.fragments.filterIsInstance<OptionsBottomSheetDialog>().last().requireView()

    private fun option(fragment: Fragment, position: Int) = sheet(fragment).findViewById<RecyclerView>(R.id.rv_options)!!.row(position).performClick()

    private fun courseOptions(): List<String> {
        // Fires the toolbar's course-options action directly; the sheet then appears among the
        // current screen's child fragments.
        activity.findViewById<Toolbar>(ru.melnonor.home.R.id.toolbar)!!.menu.performIdentifierAction(R.id.course_options, 0)
        settle()
        return texts(sheet(activity.screen()))
    }

    /** All tab from the server; long-press options (none for a paid course not bought); Downloaded empty. */
    @Test
    fun coursesList() {
        start()
        val fragment = list()
        val courses = fragment.binding.rvCoursesCourses
        // Only paid courses add a price after their title, so the free first course is followed
        // directly by the next title.
        assertEquals(listOf("Основы инвестиций", "Свой портфель", "1990 ₽", "Опционы", "4900 ₽"), texts(courses))
        assertTrue(courses.row(0).performLongClick())
        settle()
        // Long-pressing the free course offers a single option, download.
        assertEquals(listOf(activity.getString(R.string.download_course_option)), texts(sheet(fragment)))
        // The long press returns false for the paid course that was not bought, so no options
        // sheet opens.
        assertFalse(courses.row(1).performLongClick())

        // The second tab is the downloaded list; with nothing downloaded, the empty text shows and
        // the adapter holds no items.
        fragment.binding.rvCoursesTabsLayout.rvTabs.row(1).performClick()
        settle()
        assertTrue(fragment.binding.tvCoursesDownloadEmpty.isShown)
        assertEquals(0, courses.adapter!!.itemCount)
    }

    /** Lessons, the first plays; tabs; a chosen lesson's progress reaches the server and plays from there; a paid course locked. */
    @Test
    fun courseDetailAndLessons() {
        start()
        list().binding.rvCoursesCourses.row(0).performClick()
        settle()
        var course = activity.screen<CourseDetailFragment>()
        // Opening a course loads the first lesson's media into the player.
        settleUntil { course.playing().endsWith("/media/l11.mp4") }
        // A lesson row starts with its duration, number and title.
        assertEquals(listOf("10:00", "Урок 1", "Что такое акция"), texts(course.binding.rvCourseDetailLessons.row(0)).take(3))
        course.binding.tlCourseDetail.getTabAt(1)!!.select()
        settle(5)
        assertEquals("Анна Смирнова, аналитик", course.binding.tvCourseDetailTabText.text.toString())

        course.binding.rvCourseDetailLessons.row(1).performClick()
        settleUntil { course.playing().endsWith("/media/l12.mp4") }
        // Reports playback stopped for lesson 12 at 30 000 ms; the server check below expects
        // viewedTime 30, which is seconds.
        course.viewModel.setVideoPlaying(false, 30_000, 12)
        settle()
        // After going back to the list, the progress has to reach the server, which the poll
        // checks through getStartedCourses.
        activity.onBackPressed()
        settle()
        settleUntil { runBlocking { api.getStartedCourses() }.any { c -> c.lesson?.any { it.id == 12 && it.viewedTime == 30 } == true } }
        activity.screen<CoursesFragment>().binding.rvCoursesCourses.row(0).performClick()
        settle()
        course = activity.screen()
        settleUntil { course.playing().endsWith("/media/l12.mp4") }
        // Reopening the course resumes at the saved lesson and at the saved position of 30 000 ms.
        assertEquals(30_000L, course.binding.playerCourseDetail.player!!.currentPosition)

        // Course 2 is paid and not bought, so its lessons are locked and the pay and promocode
        // buttons show.
        course = detail(2)
        assertTrue(course.lesson(0).ivLessonItemLock.isShown)
        assertTrue(course.binding.btCourseDetailPayFirst.isShown && course.binding.btCourseDetailPromocodeFirst.isShown)
    }

    /** Lesson download with progress, saved, played from the file, listed; removed; course download and stop; a failure notice. */
    @Test
    fun offlineDownload() {
        start()
        var course = detail(1)
        course.lesson(0).ibLessonItemDownload.performClick()
        // The shadow of the system DownloadManager records every enqueued request so the test can
        // inspect it and change its state.
        val manager = shadowOf(activity.getSystemService(DownloadManager::class.java))
        settleUntil { manager.requestCount == 1 }
        val request = shadowOf(manager.getRequest(0))
        assertTrue(request.uri.toString().endsWith("/media/l11.mp4"))
        // 50 of 200 bytes is 25 %, the value the determinate progress bar must show.
        request.totalSize = 200
        request.bytesSoFar = 50
        settleUntil { course.lesson(0).pbLessonItemDownloadDeterminate.run { isShown && progress == 25 } }
        request.status = DownloadManager.STATUS_SUCCESSFUL
        // Marks request 0 as successful and sends the completion broadcast; the player then
        // switches to the downloaded file's path.
        activity.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L))
        settleUntil { course.playing() == request.destination.path }

        activity.onBackPressed()
        val courses = list()
        // The downloaded tab now lists the course with the saved lesson.
        courses.binding.rvCoursesTabsLayout.rvTabs.row(1).performClick()
        settle()
        assertEquals("Основы инвестиций", texts(courses.binding.rvCoursesCourses).first())

        course = detail(1)
        // Long-pressing a downloaded lesson offers removal as option 0; after removal, playback
        // goes back to the network media URL.
        assertTrue(course.binding.rvCourseDetailLessons.row(0).performLongClick())
        settle()
        option(course, 0)
        settleUntil { course.playing().endsWith("/media/l11.mp4") }

        // The course options now have two entries. Option 1 downloads every lesson, and choosing
        // it again stops the download and clears each lesson's file state.
        assertEquals(2, courseOptions().size)
        option(course, 1)
        settleUntil { manager.requestCount > 0 && course.viewModel.state.value!!.lessons!!.none { it.lessonFileState == null } }
        courseOptions()
        option(course, 1)
        settleUntil { manager.requestCount == 0 && course.viewModel.state.value!!.lessons!!.all { it.lessonFileState == null } }

        course.lesson(0).ibLessonItemDownload.performClick()
        settleUntil { manager.requestCount == 1 }
        // Only one request is pending, so its id is the first in 0..9 that the shadow still holds.
        val failed = (0L..9).first { manager.getRequest(it) != null }
        shadowOf(manager.getRequest(failed)).status = DownloadManager.STATUS_FAILED
        activity.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, failed))
        // A failed download shows the file download error in the course's notification.
        settleUntil { course.notice() == activity.getString(R.string.file_download_error) }
    }

    /** The rating bar once a lesson is watched; under five stars a comment; the rating reaches the server. */
    @Test
    fun rateCourse() {
        start()
        val course = detail(1)
        // The rating bar stays hidden until a lesson has been watched.
        assertFalse(course.binding.layoutCourseDetailRating.isShown)
        // Reports lesson 11 stopped at 600 000 ms, ten minutes, which matches the 10:00 shown for
        // the first lesson; the rating bar appears after that.
        course.viewModel.setVideoPlaying(false, 600_000, 11)
        settleUntil { course.binding.layoutCourseDetailRating.isShown }

        val bar = course.binding.rbCourseDetail
        // Calls the listener as if the user had picked three stars (fromUser is true) instead of
        // touching the bar.
        bar.onRatingBarChangeListener.onRatingChanged(bar, 3f, true)
        settle(5)
        // Fewer than five stars opens a comment dialog, taken as the latest dialog Robolectric
        // recorded.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.et_input_rating_dialog)!!.setText("Мало практики")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Waits for the success notice, with the bar still showing 3.
        settleUntil { course.notice() == activity.getString(R.string.rating_success) && bar.rating == 3f }
        assertEquals(3, runBlocking { api.getCourses() }.first { it.id == 1 }.ratingMy)

        bar.onRatingBarChangeListener.onRatingChanged(bar, 5f, true)
        settleUntil { runBlocking { api.getCourses() }.first { it.id == 1 }.ratingMy == 5 }
        // Five stars are sent straight to the server: the latest dialog is still the earlier one,
        // so no comment dialog opened.
        assertTrue(dialog === ShadowDialog.getLatestDialog())
    }

    @Test
    fun shareCourseLink() {
        start()
        // courseOptions opens the sheet inside also, and option 0 of that sheet starts a chooser
        // whose wrapped intent carries the course link as its text.
        option(detail(1).also { courseOptions() }, 0)
        settle()
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://academy.example/education/courses/basics", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** Promocode and pay open the payment flow; its error's second button leads to the list; payment unlocks. */
    @Test
    fun buyCourse() {
        start()
        var course = detail(2)
        val nav = AppHarness.navController(activity)
        course.binding.btCourseDetailPromocodeFirst.performClick()
        settle()
        // The promocode destination's id name starts with "promocode".
        assertTrue(activity.destination()!!.startsWith("promocode"))
        nav.popBackStack()
        course.binding.btCourseDetailPayFirst.performClick()
        settle()
        assertEquals("paymentInfoFragment", activity.destination())
        assertEquals(1990, nav.currentBackStackEntry!!.arguments!!.getInt("price"))
        // Acts as the payment screen's result: setting this key on the course detail entry and
        // popping back to it makes the detail react as it does to the error screen's second
        // button, which leads to the course list.
        nav.getBackStackEntry(R.id.courseDetailFragment).savedStateHandle["payment_result_error_secondary_button_click"] = true
        nav.popBackStack()
        settle()
        assertEquals("coursesFragment", activity.destination())

        course = detail(2)
        course.binding.btCourseDetailPayFirst.performClick()
        settle()
        // The success key, set the same way, unlocks the lessons and hides the pay button.
        nav.getBackStackEntry(R.id.courseDetailFragment).savedStateHandle["payment_info_course_payment_success"] = true
        nav.popBackStack()
        settleUntil { !course.lesson(0).ivLessonItemLock.isShown }
        assertFalse(course.binding.btCourseDetailPayFirst.isShown)
    }
}
