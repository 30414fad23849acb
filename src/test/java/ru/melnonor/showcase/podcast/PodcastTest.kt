/*
 * Robolectric tests that drive the home activity from sign-in through the showcase into the
 * podcast list, its showcase page and a podcast's detail screen. They check both the views and the
 * repository, DAO and web API taken from the Koin global context. Each test reaches the podcast
 * list through openPodcasts, and waits use settleUntil with a condition rather than a single
 * settle.
 */
package ru.melnonor.showcase.podcast

import android.widget.ImageButton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.melnonor.AppHarness
import ru.melnonor.home.destination
import ru.melnonor.home.screen
import ru.melnonor.home.settleUntil
import ru.melnonor.home.ui.HomeActivity
import ru.melnonor.service.db.access.PodcastDao
import ru.melnonor.service.podcast.PodcastRepository
import ru.melnonor.service.remote.adapter.api.PodcastsWebApi
import ru.melnonor.showcase.ShowcaseFragment
import ru.melnonor.showcase.click
import ru.melnonor.showcase.items
import ru.melnonor.shared.model.podcasts.Podcast
import ru.melnonor.shared.model.podcasts.Rubric

@RunWith(RobolectricTestRunner::class)
class PodcastTest {
    /**
     * Runs after every test, whether it passed or failed, so each test starts its own server and
     * sign-in.
     */
    @After
    fun tearDown() = AppHarness.stop()

    /**
     * Order matters: the server runs and the user is signed in before launch, and each click waits
     * for its destination so that screen<...>() finds the fragment shown.
     */
    private fun openPodcasts(): HomeActivity {
        AppHarness.startServer()
        AppHarness.signIn()
        val activity = AppHarness.launch()
        settleUntil { activity.destination() == "showcaseFragment" }
        activity.screen<ShowcaseFragment>().binding.tvPodcastsAll.performClick()
        settleUntil { activity.destination() == "podcastListFragment" }
        return activity
    }

    /**
     * single() throws unless exactly one PodcastShowcaseFragment is attached among the list
     * fragment's children.
     */
    private fun showcasePage(activity: HomeActivity) =
        activity.screen<PodcastListFragment>().childFragmentManager.fragments.filterIsInstance<PodcastShowcaseFragment>().single().binding

    @Test
    fun podcastsSyncIntoTheDatabaseUnderTwoTabs() {
        val activity = openPodcasts()
        val list = activity.screen<PodcastListFragment>().binding
        assertEquals(listOf("Витрина", "Скачанные"), (0..1).map { list.tabLayout.getTabAt(it)!!.text.toString() })
        val podcasts = GlobalContext.get().get<PodcastRepository>()
        // Polls the repository until rubric 1 holds 5 podcasts and rubric 2 holds 1; runBlocking
        // lets the suspending first() run inside the plain condition.
        settleUntil { runBlocking { listOf(1, 2).map { podcasts.getPodcastsByRubricFlow(it).first().size } } == listOf(5, 1) }
        // Selecting the second tab must move the view pager to page 1.
        list.tabLayout.getTabAt(1)!!.select()
        AppHarness.settle()
        assertEquals(1, list.viewPager.currentItem)

        // A podcast the server has and this device no longer stores: its detail update finds no local row.
        runBlocking {
            GlobalContext.get().get<PodcastDao>().deleteAll(listOf(1))
            podcasts.updatePodcastDetail("week-1")
            // The update must not create a row, so the flow's current value is null.
            assertNull(podcasts.getPodcastFlow("week-1").first())
        }
    }

    @Test
    fun showcasePageHasLogosTopFiveAndRubricBlocks() {
        val activity = openPodcasts()
        val page = showcasePage(activity)
        // Seven rows: header, three podcasts and a button for the first rubric, then a header and
        // one podcast for the second.
        settleUntil { page.rvRubrics.adapter!!.itemCount == 7 }
        assertEquals(listOf(1, 2), page.rvRubricsLogo.items<Rubric>().map { it.id })
        assertEquals(listOf("week-1"), page.rvPodcastsHit.items<Podcast>().map { it.slug })
        assertEquals(listOf("safety-cushion", "week-2"), page.rvPodcastsNew.items<Podcast>().map { it.slug })
        fun rubrics() = page.rvRubrics.items<RubricElement>().map {
            when (it) {
                is RubricElement.HeaderItem -> it.rubric.name
                is RubricElement.PodcastItem -> it.podcast.slug
                is RubricElement.ButtonItem -> if (it.showAllPodcasts) "hide" else "all"
            }
        }
        assertEquals(listOf("Рынок за неделю", "week-5", "week-4", "week-3", "all", "Разговоры о деньгах", "safety-cushion"), rubrics())
        // Position 4 is the "all" button; expanding shows all five podcasts and moves the button
        // to position 6 as "hide".
        page.rvRubrics.click(4)
        assertEquals(listOf("Рынок за неделю", "week-5", "week-4", "week-3", "week-2", "week-1", "hide"), rubrics().take(7))
        // Collapsing returns the rubric to three podcasts, so position 4 is the "all" button
        // again.
        page.rvRubrics.click(6)
        assertEquals("all", rubrics()[4])

        // After collapsing, position 2 is the week-4 podcast, and clicking a podcast opens the
        // detail screen.
        page.rvRubrics.click(2)
        assertEquals("podcastDetailFragment", activity.destination())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text metrics, so the screen's geometry is the one a device shows
    fun podcastPlaysFromItsSavedPositionAndSendsProgress() {
        val activity = openPodcasts()
        showcasePage(activity).rvPodcastsHit.click(0)
        val detail = activity.screen<PodcastDetailFragment>()
        // Waits for the rubric's five podcasts and two hosts to be bound.
        settleUntil { detail.binding.rvPodcasts.adapter!!.itemCount == 5 && detail.binding.rvHosts.adapter!!.itemCount == 2 }
        assertEquals("#1 | Неделя 1", detail.binding.tvTitle.text.toString())
        // Title above player above tab layout, and the player wider than it is tall.
        with(detail.binding) { assertTrue(tvTitle.height > 0 && playerPodcast.top >= tvTitle.bottom && tlPodcastDetail.top >= playerPodcast.bottom &&
            playerPodcast.height in 1 until playerPodcast.width && rvPodcasts.height > 0) }
        // Only the podcast that was opened, the first in the list, is marked active.
        assertEquals(listOf(true, false, false, false, false), detail.binding.rvPodcasts.items<Podcast>().map { it.isActive })
        detail.binding.tlPodcastDetail.getTabAt(1)!!.select()
        assertEquals(1, detail.viewModel.selectedTab.value)

        // Paused at 90.5 s: the progress is kept in whole seconds and is the start of the next play.
        detail.viewModel.setVideoPlaying(false, 90_500, 1)
        // The player's next and previous buttons come from the coreuic layout; !! fails the test
        // if either is absent.
        val next = activity.findViewById<ImageButton>(ru.melnonor.coreuic.R.id.next_video)!!
        next.performClick()
        settleUntil { detail.binding.tvTitle.text.toString() == "#2 | Неделя 2" }
        activity.findViewById<ImageButton>(ru.melnonor.coreuic.R.id.prev_video)!!.performClick()
        settleUntil { detail.binding.tvTitle.text.toString() == "#1 | Неделя 1" }
        // 90_500 ms was kept as 90 s, so playback resumes at 90_000 ms.
        assertEquals(90_000L, detail.binding.playerPodcast.player!!.currentPosition)

        // The next sync sends it to the server.
        activity.onBackPressed()
        // Polls the server until viewedTime for week-1 equals 90, the whole seconds kept from
        // 90_500 ms.
        settleUntil {
            runBlocking { GlobalContext.get().get<PodcastsWebApi>().getPodcast("week-1").body()!!.data.podcast.viewedTime } == 90
        }
    }
}
