/*
 * Checks the study tab of HomeActivity end to end against the harness server. It covers the empty
 * state and its link to the courses list. It covers the started courses that appear after video
 * progress is written straight through RemoteApiService. It also covers hiding cards. The tab
 * lambda selects the bottom navigation item, settles, and returns the StudyFragment now shown, so
 * each call gives the current fragment after navigation.
 */
package ru.melnonor.study

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import org.threeten.bp.LocalDateTime
import ru.melnonor.AppHarness
import ru.melnonor.AppHarness.settle
import ru.melnonor.AppHarness.texts
import ru.melnonor.home.destination
import ru.melnonor.home.screen
import ru.melnonor.home.settleUntil
import ru.melnonor.service.remote.RemoteApiService
import ru.melnonor.study.ui.dashboard.ShortCourseBigItem
import ru.melnonor.study.ui.dashboard.StudyFragment

@RunWith(RobolectricTestRunner::class)
class StudyTest {
    @After
    fun tearDown() = AppHarness.stop()

    /**
     * The study tab: the empty card opens the courses list; pulled, the courses started on the server, last
     * watched first; a card opens its course; closed cards are hidden.
     */
    @Test
    fun studyDashboard() {
        AppHarness.startServer()
        AppHarness.signIn()
        val activity = AppHarness.launch()
        val tab = {
            activity.findViewById<BottomNavigationView>(ru.melnonor.home.R.id.bottom_navigation)!!.selectedItemId = ru.melnonor.home.R.id.study
            settle()
            activity.screen<StudyFragment>()
        }
        var rows = tab().binding.rvStudyCourses
        assertEquals(listOf(activity.getString(R.string.study_header_title), activity.getString(R.string.empty_started_courses_card_text)), texts(rows))
        // Position 0 is the header and position 1 is the empty-state card, as the texts above
        // show.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle()
        assertEquals("coursesFragment", activity.destination())

        runBlocking {
            GlobalContext.get().get<RemoteApiService>().run {
                // Video 21 gets the later watch time, which puts its course first in the refreshed
                // list.
                setVideoProgress(11, 60, LocalDateTime.of(2024, 5, 20, 10, 0))
                setVideoProgress(21, 60, LocalDateTime.of(2024, 5, 21, 10, 0))
            }
        }
        val fragment = tab()
        // The listener is private to SwipeRefreshLayout, so reflection calls it directly; this
        // runs the refresh without a gesture.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(fragment.binding.swipeRefreshStudy, "mListener").onRefresh()
        // Waits on the view model's items rather than the views, so it does not depend on the
        // RecyclerView's layout pass.
        settleUntil { fragment.viewModel.items.value!!.mapNotNull { (it as? ShortCourseBigItem)?.title } == listOf("Свой портфель", "Основы инвестиций") }
        fragment.binding.rvStudyCourses.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle()
        assertEquals("courseDetailFragment", activity.destination())

        activity.onBackPressed()
        settle()
        rows = activity.screen<StudyFragment>().binding.rvStudyCourses
        // After each close, the next course card moves into position 1. After two closes, that
        // slot shows the hidden-courses card.
        repeat(2) {
            rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.ib_course_big_close)!!.performClick()
            settle()
        }
        assertEquals(activity.getString(R.string.hidden_started_courses_card_text), texts(rows)[1])
    }
}
