package ru.melnonor.study

import androidx.recyclerview.widget.RecyclerView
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
import ru.melnonor.service.remote.RemoteApiService
import ru.melnonor.study.ui.dashboard.ShortCourseBigItem
import ru.melnonor.study.ui.dashboard.StudyFragment

@RunWith(RobolectricTestRunner::class)
class StudyTest {
    @After
    fun tearDown() = AppHarness.stop()

    /**
     * The study tab: header and the empty card that opens the courses list; after a refresh the started
     * courses, last watched first; closing a card hides it; a card opens its course.
     */
    @Test
    fun studyDashboard() {
        AppHarness.startServer()
        AppHarness.signIn()
        val activity = AppHarness.launch()
        val tab = { activity.findViewById<BottomNavigationView>(ru.melnonor.home.R.id.bottom_navigation)!!.selectedItemId = ru.melnonor.home.R.id.study; settle() }
        tab()
        var rows = activity.screen<StudyFragment>().binding.rvStudyCourses
        assertEquals(listOf(activity.getString(R.string.study_header_title), activity.getString(R.string.empty_started_courses_card_text)), texts(rows))
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle()
        assertEquals("coursesFragment", activity.destination())

        val api = GlobalContext.get().get<RemoteApiService>()
        runBlocking {
            api.setVideoProgress(11, 60, LocalDateTime.of(2024, 5, 20, 10, 0))
            api.setVideoProgress(21, 60, LocalDateTime.of(2024, 5, 21, 10, 0))
        }
        tab()
        val fragment = activity.screen<StudyFragment>()
        rows = fragment.binding.rvStudyCourses
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(fragment.binding.swipeRefreshStudy, "mListener").onRefresh()
        settle()
        assertEquals(listOf("Свой портфель", "Основы инвестиций"), fragment.viewModel.items.value!!.mapNotNull { (it as? ShortCourseBigItem)?.title })

        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle()
        assertEquals("courseDetailFragment", activity.destination())
        activity.onBackPressed()
        settle()
        rows = activity.screen<StudyFragment>().binding.rvStudyCourses
        repeat(2) {
            rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.ib_course_big_close)!!.performClick()
            settle()
        }
        assertEquals(listOf(activity.getString(R.string.hidden_started_courses_card_text)), texts(rows).drop(1))
    }
}
