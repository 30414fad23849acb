/*
 * Covers the journal screens inside HomeActivity: the article list with its tabs, search,
 * selections and article detail. @Before starts the server, signs in and launches the activity,
 * and each test then navigates from the article list. Views are looked up on the activity by id,
 * so each assertion reads whichever screen is shown at that moment. Every tap, pull or menu action
 * is followed by a settle. Pull-to-refresh runs the layout's listener, read by reflection, instead
 * of a swipe gesture.
 */
package ru.melnonor.journal

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import ru.melnonor.AppHarness
import ru.melnonor.AppHarness.settle
import ru.melnonor.AppHarness.texts
import ru.melnonor.home.NavigationDirections
import ru.melnonor.home.ui.HomeActivity
import ru.melnonor.journal.ui.article.ArticleDetailFragment

@RunWith(RobolectricTestRunner::class)
class JournalTest {
    private lateinit var activity: HomeActivity

    @Before
    fun start() {
        AppHarness.startServer()
        AppHarness.signIn()
        activity = AppHarness.launch()
    }

    @After
    fun stop() = AppHarness.stop()

    private fun openList() {
        AppHarness.navController(activity).navigate(NavigationDirections.toArticleList())
        settle()
    }

    private fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    private fun tap(list: RecyclerView, position: Int) {
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle()
    }

    private fun pull(layout: SwipeRefreshLayout) {
        layout.isRefreshing = true
        // mListener is SwipeRefreshLayout's private field; calling its onRefresh runs the same
        // callback a swipe would, without a gesture.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(layout, "mListener").onRefresh()
        settle()
    }

    /**
     * The nav host is the activity's primary navigation fragment, and its own primary child is the
     * screen on top.
     */
    private fun <T> fragment(): T =
        activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as T

    private fun destination() = AppHarness.navController(activity).currentDestination!!.id

    private fun menu(id: Int) {
        view<Toolbar>(ru.melnonor.home.R.id.toolbar).menu.performIdentifierAction(id, 0)
        settle()
    }

    @Test
    fun articlesByTabWithTheFirstBigAndErrorsShown() {
        openList()
        val tabs = view<RecyclerView>(R.id.rv_article_list_tabs_layout)
        val list = view<RecyclerView>(R.id.rv_article_list)
        assertEquals(listOf("Новые", "Лидеры", "Подборки"), texts(tabs))
        // The first tab holds five articles, and its first row uses the big item layout.
        assertEquals(5, list.adapter!!.itemCount)
        assertEquals(R.id.layout_article_big_item, list.getChildAt(0).id)
        assertFalse(view<View>(R.id.sv_article_list_placeholder).isShown)
        assertFalse(view<View>(R.id.tv_error_title).isShown)

        // The third tab lists selections, each with its title and article count.
        tap(tabs, 2)
        assertTrue(texts(list).containsAll(listOf("Для новичков", "3 статьи")))

        // The server gone: the reload ends in the error layout and a notification.
        AppHarness.server.stop()
        pull(view(R.id.swipe_refresh_article_list))
        assertTrue(view<View>(R.id.tv_error_title).isShown)
        // The refresh indicator is turned off even when the reload fails.
        assertFalse(view<SwipeRefreshLayout>(R.id.swipe_refresh_article_list).isRefreshing)

        menu(R.id.article_list_search)
        // Search can still be opened from the menu while the list shows the error.
        assertEquals(R.id.articleSearchFragment, destination())
    }

    @Test
    fun searchFromThreeCharacters() {
        openList()
        menu(R.id.article_list_search)
        val input = view<EditText>(R.id.et_article_search)
        val list = view<RecyclerView>(R.id.rv_article_list)
        // An empty query shows the prompt text instead of results.
        assertTrue(view<View>(R.id.tv_article_search_empty_input).isShown)

        // Three characters are enough to search; "zzz" matches nothing, so the empty-list text
        // shows.
        input.setText("zzz")
        settle()
        assertTrue(view<View>(R.id.tv_article_search_empty_list).isShown)

        input.setText("обл")
        settle()
        // Only one title starting with "Как" matches the query.
        assertEquals(listOf("Как устроены облигации"), texts(list).filter { it.startsWith("Как") })
        assertFalse(view<View>(R.id.tv_article_search_empty_list).isShown)

        tap(list, 0)
        assertEquals(R.id.articleDetailFragment, destination())
    }

    @Test
    fun selectionWithHeaderAndArticles() {
        openList()
        tap(view(R.id.rv_article_list_tabs_layout), 2)
        tap(view(R.id.rv_article_list), 0)
        assertEquals(R.id.selectionContentFragment, destination())
        val list = view<RecyclerView>(R.id.rv_selection_content)
        // The first row is the selection's header, with its title and article count.
        assertEquals(listOf("Для новичков", "3 статьи"), texts(list.getChildAt(0)))
        // The header plus three articles makes four items, and a refresh keeps that count.
        assertEquals(4, list.adapter!!.itemCount)
        pull(view(R.id.swipe_refresh_selection_content))
        assertEquals(4, list.adapter!!.itemCount)
        assertFalse(view<SwipeRefreshLayout>(R.id.swipe_refresh_selection_content).isRefreshing)
        // Position 1 is the first article under the header.
        tap(list, 1)
        assertEquals(R.id.articleDetailFragment, destination())
    }

    @Test
    fun readArticleWithTagsRecommendationsAndSharing() {
        openList()
        tap(view(R.id.rv_article_list), 0)
        assertEquals(R.id.articleDetailFragment, destination())
        // The article HTML reaches the WebView through loadDataWithBaseURL, and the shadow keeps
        // the data of the last call.
        val html = shadowOf(view<android.webkit.WebView>(R.id.wv_article_detail_content)).lastLoadDataWithBaseURL.data
        assertTrue(html.contains("Как устроены облигации") && html.contains("Что такое облигация"))
        // The shimmer covers the article until the WebView reports the page drawn.
        assertTrue(view<View>(R.id.v_article_detail_placeholder_background).isShown)
        // The view model's hook is called by hand in place of the WebView's report.
        fragment<ArticleDetailFragment>().viewModel.onDrawContent()
        settle()
        assertFalse(view<View>(R.id.v_article_detail_placeholder_background).isShown)
        assertEquals(listOf("Облигации"), texts(view(R.id.rv_article_detail_tags)))
        val recommendations = view<RecyclerView>(R.id.rv_article_detail_recommendations)
        assertEquals(3, recommendations.adapter!!.itemCount)

        // Sharing starts a chooser whose wrapped intent carries the article link as its text.
        menu(R.id.article_share_link)
        val chooser = shadowOf(activity).nextStartedActivity
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://journal.example/articles/bonds", shared.getStringExtra(Intent.EXTRA_TEXT))

        // Tapping a recommendation loads the next article into the same WebView.
        tap(recommendations, 0)
        val next = shadowOf(view<android.webkit.WebView>(R.id.wv_article_detail_content)).lastLoadDataWithBaseURL.data
        assertTrue(next.contains("Акции для начинающих"))
    }
}
