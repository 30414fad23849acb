/*
 * Drives the showcase home screen, and the pages it opens, through HomeActivity under Robolectric.
 * The harness server runs and a user is signed in before each test. Rows are read through their
 * ListAdapter with items and tapped with click; each step then checks the navigation destination's
 * name after settling. profile rewrites the stored user profile between steps, switching
 * permissions and broker or client flags. The outcomes depend on that: hidden stories, a different
 * banner target, or a bottom sheet instead of an external link.
 */
package ru.melnonor.showcase

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import ru.melnonor.AppHarness
import ru.melnonor.home.destination
import ru.melnonor.home.screen
import ru.melnonor.home.settleUntil
import ru.melnonor.service.course.CourseRepository
import ru.melnonor.service.course.LessonRepository
import ru.melnonor.service.user.UserService
import ru.melnonor.shared.model.compilation.CompilationElement
import ru.melnonor.showcase.compilation.CompilationDetailFragment
import ru.melnonor.showcase.compilation.CompilationListFragment
import ru.melnonor.showcase.minicourse.InstrumentItem
import ru.melnonor.showcase.minicourse.InstrumentOpenAccountBottomSheetDialog
import ru.melnonor.showcase.minicourse.MiniCourseDetailFragment
import ru.melnonor.showcase.minicourse.MiniCourseListFragment
import ru.melnonor.showcase.minicourse.MiniCourseSkeletonItem
import ru.melnonor.showcase.recycler.ShowcaseShowAllItem

@RunWith(RobolectricTestRunner::class)
class ShowcaseTest {
    private val users get() = GlobalContext.get().get<UserService>()

    @Before
    fun signIn() {
        AppHarness.startServer()
        AppHarness.signIn()
    }

    @After
    fun tearDown() = AppHarness.stop()

    private fun showcase() = AppHarness.launch().also { a -> settleUntil { a.destination() == "showcaseFragment" } }

    /**
     * Applies change to the currently saved profile and saves the result. The !! fails the test if
     * no profile is stored.
     */
    private fun profile(change: (ru.melnonor.shared.model.UserProfile) -> ru.melnonor.shared.model.UserProfile) =
        runBlocking { users.saveProfile(change(users.getProfile()!!)) }

    @Test
    fun rowsOfAtMostFiveOpenTheirItemsAndLists() {
        val activity = showcase()
        val showcase = activity.screen<ShowcaseFragment>().binding
        // Listed in the same order as the expected counts below; each count includes the trailing
        // show-all item.
        val rows = with(showcase) { listOf(rvShowcaseMinicourse, rvShowcaseCourses, rvShowcasePodcasts, rvShowcaseWebinars, rvShowcaseArticle, rvShowcaseCompilations) }
        // 2 mini-courses, 3 courses, 5 of the 6 podcasts, 2 webinars, 5 new articles, 2 compilations, each row ending in "show all".
        settleUntil { rows.map { it.adapter!!.itemCount } == listOf(3, 4, 6, 3, 6, 3) }
        assertTrue(rows.all { it.items<Any>().last() is ShowcaseShowAllItem })
        assertEquals(View.VISIBLE, showcase.storiesViewShowcase.visibility)
        // With every load successful, all four error layouts stay hidden.
        assertEquals(List(4) { View.GONE }, with(showcase) { listOf(layoutErrorMinicourses, layoutErrorWebinars, layoutErrorArticle, layoutErrorCompilation) }.map { it.visibility })

        showcase.rvShowcaseCourses.click(0)
        assertEquals("courseDetailFragment", activity.destination())
        activity.onBackPressed()
        // After going back, the binding is fetched again from the activity instead of reusing
        // showcase, whose views belong to the screen before navigation.
        AppHarness.settle()
        // Position 5 in the article row is the show-all item after five articles, so it opens the
        // article list rather than an article.
        activity.screen<ShowcaseFragment>().binding.rvShowcaseArticle.click(5)
        assertEquals("articleListFragment", activity.destination())
    }

    @Test
    fun nothingLoadedShowsSkeletonsThenErrorsAndNoStoriesWithoutPermission() {
        // With no permissions the stories view is expected to be hidden.
        profile { it.copy(permissions = emptyList()) }
        // The server is stopped before launch, so every showcase request fails.
        AppHarness.server.stop()
        val showcase = showcase().screen<ShowcaseFragment>().binding
        // Calls the SwipeRefreshLayout's private listener through reflection, as a pull to refresh
        // would, so the screen loads again.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(showcase.swipeRefreshShowcase, "mListener").onRefresh()
        // Waits until the last error layout shows and the mini-course row holds its five
        // placeholders.
        settleUntil { showcase.layoutErrorCompilation.visibility == View.VISIBLE && showcase.rvShowcaseMinicourse.items<Any>().size == 5 }
        with(showcase) {
            assertEquals(List(4) { View.VISIBLE }, listOf(layoutErrorMinicourses, layoutErrorWebinars, layoutErrorArticle, layoutErrorCompilation).map { it.visibility })
            assertEquals(List(4) { View.GONE }, listOf(rvShowcaseMinicourse, rvShowcaseWebinars, rvShowcaseArticle, rvShowcaseCompilations).map { it.visibility })
            // Unlike the other rows, which hide, the mini-course row keeps its list visible but
            // filled with skeleton items.
            assertEquals(List(5) { true }, rvShowcaseMinicourse.items<Any>().map { it is MiniCourseSkeletonItem })
            assertEquals(View.GONE, storiesViewShowcase.visibility)
        }
    }

    @Test
    fun startInvestBannerAfterAWatchedCourse() {
        // Runs on the IO dispatcher. Courses are synced into the local database, then every lesson
        // of course 1 gets progress equal to its full time, which marks the course watched.
        runBlocking(Dispatchers.IO) {
            GlobalContext.get().get<CourseRepository>().syncCourses()
            val lessons = GlobalContext.get().get<LessonRepository>()
            lessons.getLessonsByCourseId(1).forEach { lessons.updateLessonProgress(1, it.id, it.time.toLong()) }
        }
        val activity = showcase()
        val fragment = activity.screen<ShowcaseFragment>()
        val banner = fragment.binding.layoutShowcaseStartInvest
        settleUntil { banner.root.visibility == View.VISIBLE }
        // The listener is invoked directly with the banner's root view instead of a click on it.
        banner.startInvestClickListener!!.onClick(banner.root)
        AppHarness.settle()
        assertEquals("startInvestFragment", activity.destination())
        AppHarness.navController(activity).popBackStack()
        AppHarness.settle()

        // A broker client goes to the opened-account page instead.
        profile { it.copy(isBrokerAccountOpened = true) }
        val again = activity.screen<ShowcaseFragment>()
        // Asks the view model to pick up the changed broker flag before the banner is clicked
        // again.
        again.viewModel.updateBrokerAccountOpened()
        AppHarness.settle()
        again.binding.layoutShowcaseStartInvest.startInvestClickListener!!.onClick(banner.root)
        // A broker client gets an external ACTION_VIEW intent instead of in-app navigation.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)

        // Closing the banner hides it and stores investBannerDisabled in the profile.
        again.binding.layoutShowcaseStartInvest.startInvestCloseClickListener!!.onClick(banner.root)
        AppHarness.settle()
        assertEquals(View.GONE, again.binding.layoutShowcaseStartInvest.root.visibility)
        assertEquals(true, runBlocking { users.getProfile()!!.investBannerDisabled })
    }

    @Test
    fun miniCourseWithInstrumentsIsDoneWhenReadToTheEnd() {
        val activity = showcase()
        activity.screen<ShowcaseFragment>().binding.tvMinicourseAll.performClick()
        AppHarness.settle()
        val list = activity.screen<MiniCourseListFragment>().binding.rvMinicourseList
        // Both mini-courses start as not done.
        assertEquals(listOf(false, false), list.items<CompilationElement.Article>().map { it.isDone })
        list.click(0)

        val page = activity.screen<MiniCourseDetailFragment>().binding
        settleUntil { page.rvInstrument.adapter!!.itemCount == 2 }
        // The article body reaches the WebView through loadDataWithBaseURL, so the check reads the
        // shadow's last loaded data.
        assertTrue(shadowOf(page.wvContent).lastLoadDataWithBaseURL.data.contains("Дивиденды"))
        // Priced from six months of closes: the last close and its change since the first.
        assertEquals(listOf("Компания А" to "+27,9 ₽ (10,39%)", "Доллар США" to "-3,7 ₽ (-4,03%)"),
            page.rvInstrument.items<InstrumentItem>().map { it.name to it.priceDiffLabel })
        // Scrolling to the end of the page marks the mini-course read, so its duration label
        // changes to the completed text.
        page.nsvMinicourseDetail.scrollTo(0, Int.MAX_VALUE)
        AppHarness.settle()
        assertEquals("Пройдено", page.tvDuration.text.toString())

        page.btnBackToList.performClick()
        AppHarness.settle()
        // Back on the list, only the first mini-course, the one just read, is done.
        assertEquals(listOf(true, false), activity.screen<MiniCourseListFragment>().binding.rvMinicourseList.items<CompilationElement.Article>().map { it.isDone })
    }

    @Test
    fun instrumentTapOpensTheCabinetOrTheAccountSheet() {
        val activity = showcase()
        // A client-checked user tapping an instrument gets an external link built from the
        // instrument's id.
        profile { it.copy(clientCheck = true) }
        activity.screen<ShowcaseFragment>().binding.rvShowcaseMinicourse.click(0)
        activity.screen<MiniCourseDetailFragment>().binding.rvInstrument.click(0)
        assertEquals("https://cabinet.example/view360/instruments/101_1", shadowOf(activity).nextStartedActivity.dataString)
        activity.onBackPressed()
        AppHarness.settle()

        // Without the client check, the same tap opens the open-account sheet, whose button leads
        // to the start-invest page.
        profile { it.copy(clientCheck = false) }
        activity.screen<ShowcaseFragment>().binding.rvShowcaseMinicourse.click(0)
        activity.screen<MiniCourseDetailFragment>().binding.rvInstrument.click(0)
        assertEquals("openAccountBottomSheet", activity.destination())
        activity.screen<InstrumentOpenAccountBottomSheetDialog>().binding.btnOpen.performClick()
        AppHarness.settle()
        assertEquals("startInvestFragment", activity.destination())
    }

    @Test
    fun compilationPageOpensItsCoursesAndArticles() {
        val activity = showcase()
        activity.screen<ShowcaseFragment>().binding.tvCompilationAll.performClick()
        AppHarness.settle()
        activity.screen<CompilationListFragment>().binding.rvCompilationList.click(0)
        val page = activity.screen<CompilationDetailFragment>().binding.rvCompilationDetail
        // Positions 1 and 2 hold a course and an article, as the destinations reached from them
        // show.
        settleUntil { page.adapter!!.itemCount == 4 }
        page.click(1)
        assertEquals("courseDetailFragment", activity.destination())
        activity.onBackPressed()
        AppHarness.settle()
        activity.screen<CompilationDetailFragment>().binding.rvCompilationDetail.click(2)
        assertEquals("articleDetailFragment", activity.destination())
    }
}

/**
 * Scrolls first because an off-screen position has no view holder. It waits until one is bound,
 * clicks it, then settles so the resulting navigation has run.
 */
internal fun RecyclerView.click(position: Int) {
    scrollToPosition(position)
    settleUntil { findViewHolderForAdapterPosition(position) != null }
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    AppHarness.settle()
}

/**
 * Unchecked cast: throws if the adapter is not a ListAdapter. currentList is the list last
 * submitted to it.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> RecyclerView.items(): List<T> = (adapter as ListAdapter<T, *>).currentList
