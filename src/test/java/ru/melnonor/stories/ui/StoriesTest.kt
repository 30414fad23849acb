/*
 * Drives the home screen's story strip and the stories viewer in Robolectric, against a local
 * server that each test starts and tearDown stops. Each test launches HomeActivity signed in,
 * opens stories by clicking strip items, then works the viewer with synthetic touches and clicks.
 * It checks both the views and the server's stored data, which it reads back through
 * StoriesService taken from Koin. Time is simulated: advance moves the main looper's clock, so
 * slide timers and close animations run at a set point in the test. The helpers slides and slide
 * always look up the fragments that are resumed now, so they follow the viewer across reopenings.
 */
package ru.melnonor.stories.ui

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.melnonor.AppHarness
import ru.melnonor.home.settleUntil
import ru.melnonor.home.ui.HomeActivity
import ru.melnonor.service.stories.StoriesService
import ru.melnonor.stories.R
import ru.melnonor.shared.model.stories.StoryRate

/** The showcase's story strip and the stories viewer, signed in as a user the server grants VIEW_STORIES. */
@RunWith(RobolectricTestRunner::class)
class StoriesTest {
    private lateinit var activity: HomeActivity
    /**
     * A getter, so each use looks the view up again in the current activity; the !! fails the test
     * at once if the showcase layout has no strip.
     */
    private val strip: StoriesView get() = activity.findViewById<StoriesView>(ru.melnonor.showcase.R.id.stories_view_showcase)!!

    @Before
    fun start() {
        AppHarness.startServer()
        AppHarness.signIn()
        activity = AppHarness.launch()
        // Each test starts with the strip's titles already loaded, so the assertions never race
        // the first load.
        settleUntil { AppHarness.texts(strip).isNotEmpty() }
    }

    @After
    fun tearDown() = AppHarness.stop()

    /** Runs the main looper's clock forward in steps, letting the server's answers arrive. */
    private fun advance(ms: Long) {
        // Integer division into 50 ms steps: advance(7200) runs 144 steps, while a remainder under
        // 50 ms is dropped, so advance(30) only settles.
        repeat((ms / 50).toInt()) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) }
        AppHarness.settle(8)
    }

    private fun open(list: StoriesView, position: Int) {
        list.scrollToPosition(position)
        advance(100)
        // scrollToPosition plus advance(100) lets the RecyclerView lay out the holder first;
        // without it the !! would fail for items off screen. The later advance(600) gives the
        // viewer time to open.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        advance(600)
    }

    /**
     * single throws unless exactly one pager is resumed, so a viewer still closing, or none open,
     * fails loudly.
     */
    private fun slides() = activity.supportFragmentManager.fragments.filterIsInstance<StorySlidesPagerFragment>().single { it.isResumed }
    /**
     * Slides live in the pager's child fragment manager; of those it holds, only the resumed one
     * counts as shown.
     */
    private fun slide() = slides().childFragmentManager.fragments.filterIsInstance<StorySlideBaseFragment>().single { it.isResumed }
    private fun slidePosition() = slides().binding.viewPager.currentItem

    /**
     * Down time 0 and meta state 0. The event goes to the pager fragment's root view, so the
     * viewer's own touch handling treats it like a finger.
     */
    private fun touch(action: Int, x: Float, y: Float) =
        slides().requireView().dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0))

    /**
     * The height is fixed and only x matters: as the test below shows, x=10 steps back and x=300
     * steps forward.
     */
    private fun tap(x: Float) {
        touch(MotionEvent.ACTION_DOWN, x, 200f)
        touch(MotionEvent.ACTION_UP, x, 200f)
        advance(100)
    }

    /**
     * Reads the server's state, not the UI's, so it proves that requests actually landed.
     */
    private fun serverData() = runBlocking { GlobalContext.get().get<StoriesService>().getStoriesData() }
    /**
     * Fails if the server sends no story list, and first throws if no story has that id.
     */
    private fun serverStory(id: Int) = serverData().allStories!!.first { it.id == id }

    /** Every text under view, shown or not (an answer's text switcher keeps the result in either child). */
    private fun allTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun stripOpensStoryThatAdvancesPausesAndDismisses() {
        assertEquals(listOf("Облигации", "Опрос", "Тест", "Скоро"), AppHarness.texts(strip))
        open(strip, 0)
        assertEquals(listOf("Облигации", "Долг с процентами", "#облигации"), AppHarness.texts(slide().requireView()))
        // Opening the story marks story 1 as read on the server; this polls until that request
        // arrives.
        settleUntil { !serverStory(1).unread }

        settleUntil { slide().binding.imageProgressBar.visibility != View.VISIBLE } // the timer waits for the image
        // 7200 ms runs out the first slide's timer but not the second's, so the viewer rests on
        // slide 1.
        advance(7200)
        assertEquals(1, slidePosition())
        tap(10f)
        assertEquals(0, slidePosition())
        tap(300f)
        assertEquals(1, slidePosition())
        // A held finger stops the timer.
        touch(MotionEvent.ACTION_DOWN, 100f, 200f)
        // 11000 ms is longer than the 7200 ms that moved the viewer before, so staying on slide 1
        // shows a pause rather than a slow timer.
        advance(11000)
        touch(MotionEvent.ACTION_UP, 100f, 200f)
        assertEquals(1, slidePosition())

        // A downward drag of 300 px in 50 px moves; the 800 ms that follow cover the close.
        touch(MotionEvent.ACTION_DOWN, 100f, 100f)
        for (y in 150..400 step 50) touch(MotionEvent.ACTION_MOVE, 100f, y.toFloat())
        touch(MotionEvent.ACTION_UP, 100f, 400f)
        advance(800)
        // Together with the fragment check below, this confirms that the drag had already closed
        // the viewer.
        assertFalse(strip.dismissDialog())
        assertTrue(activity.supportFragmentManager.fragments.none { it is StorySlidesPagerFragment })

        // Reopened on the slide it was left at; stepping back past the first story closes the viewer.
        open(strip, 0)
        assertEquals(1, slidePosition())
        tap(10f)
        tap(10f)
        advance(800)
        assertFalse(strip.dismissDialog())

        // A reload shows skeletons, kept while the server can't be reached.
        AppHarness.server.stop()
        strip.refreshActualStoryItems()
        advance(500)
        // The strip keeps four placeholder items, but none of them has text.
        assertEquals(4, strip.adapter!!.itemCount)
        assertEquals(emptyList<String>(), AppHarness.texts(strip))
    }

    @Test
    fun slideLinkReportsTheActionClosesTheViewerAndOpensTheLink() {
        // System.out is captured so the server's log line can be awaited. Autoflush makes the text
        // visible to contains at once, and finally restores the stream even when an assertion
        // fails.
        val out = System.out
        val serverOut = ByteArrayOutputStream()
        System.setOut(PrintStream(serverOut, true))
        try {
            open(strip, 0)
            tap(300f)
            (slide() as StorySlideWithTextFragment).binding.linkButton.apply {
                assertEquals("Читать", text)
                // The cast throws if the background is not a GradientDrawable. The check shows the
                // label's colour differs from the button's fill.
                assertNotEquals((background as GradientDrawable).color!!.defaultColor, currentTextColor)
            }.performClick()
            // The server logs story 1's action with its URL; waiting for that line proves the
            // click was reported before the viewer closes.
            settleUntil { serverOut.toString().contains("Story 1 action: https://journal.example/articles/bonds") }
            advance(800)
        } finally {
            System.setOut(out)
        }
        assertFalse(strip.dismissDialog())
        // nextStartedActivity takes the intent off the shadow's queue, so it can be read only
        // once.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://journal.example/articles/bonds", intent.dataString)
    }

    @Test
    fun voteAndQuizSendTheAnswerShowTheResultAndRestoreIt() {
        open(strip, 1)
        val vote = (slide() as StorySlideWithTextFragment).binding
        assertEquals(View.GONE, vote.textView.visibility) // the vote slide has no body text
        vote.slideButtonsLayout.getChildAt(0).performClick()
        // The TextSwitcher may hold the result in its hidden child, hence allTexts. A single vote
        // makes "Да" 100%.
        settleUntil { allTexts(vote.slideButtonsLayout).containsAll(listOf("Да\n100%", "Пока нет\n0%")) }
        strip.dismissDialog()
        advance(800)
        open(strip, 1)
        val restored = (slide() as StorySlideWithTextFragment).binding.slideButtonsLayout
        // After a reopen, the result comes from the server's stored answer, and the other option
        // stays disabled.
        assertTrue(allTexts(restored).contains("Да\n100%"))
        assertFalse(restored.getChildAt(1).isEnabled)
        strip.dismissDialog()
        advance(800)

        open(strip, 2)
        val quiz = (slide() as StorySlideWithTextFragment).binding.slideButtonsLayout
        quiz.getChildAt(1).performClick()
        // Disabling of option 0 signals that the answer came back.
        settleUntil { !quiz.getChildAt(0).isEnabled }
        // The wrong pick and the right answer are both marked; neither can be answered again.
        for ((i, icon) in listOf(R.drawable.ic_correct_answer, R.drawable.ic_wrong_answer).withIndex()) (quiz.getChildAt(i) as TextView).apply {
            assertFalse(isEnabled)
            assertEquals(icon, shadowOf(compoundDrawables[2]).createdFromResId)
        }
        // single throws unless exactly one quest has that guid, so this checks the pick stored on
        // the server.
        assertTrue(serverData().allQuests!!.single { it.answerGuid == "q-quiz-b" }.isSelectedAnswer)
    }

    @Test
    fun likeAndDislikeToggleOnTheServer() {
        open(strip, 2)
        val footer = (slide() as StorySlideWithTextFragment).binding.viewStorySlideFooter
        footer.likeButtonImageView.performClick()
        settleUntil { serverStory(3).likeDisLike == StoryRate.LIKE }
        footer.dislikeButtonImageView.performClick()
        // A dislike replaces the like; a second dislike, on the next line, clears the rate back to
        // CLEAR.
        settleUntil { serverStory(3).likeDisLike == StoryRate.DISLIKE }
        footer.dislikeButtonImageView.performClick()
        settleUntil { serverStory(3).likeDisLike == StoryRate.CLEAR }
    }

    @Test
    fun heartAddsAndRemovesFavouritesShownInTheFavouritesSheet() {
        open(strip, 2)
        (slide() as StorySlideWithTextFragment).binding.viewStorySlideFooter.favoriteButtonImageView.performClick()
        settleUntil { serverStory(3).isFavorite }
        strip.dismissDialog()
        advance(800)

        // The favourites tile ends the strip and opens the favourites sheet.
        settleUntil { strip.adapter!!.itemCount == 5 }
        open(strip, 4)
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<FavoriteStoriesFragment>().single()
        val favourites = sheet.binding.storiesView
        assertEquals(3, (favourites.layoutManager as GridLayoutManager).spanCount)
        assertEquals(listOf("Тест"), AppHarness.texts(favourites))
        open(favourites, 0)
        (slide() as StorySlideWithTextFragment).binding.viewStorySlideFooter.favoriteButtonImageView.performClick()
        // Un-favouriting from inside the sheet removes the story from the sheet's own list.
        settleUntil { favourites.adapter!!.itemCount == 0 }
        assertFalse(serverStory(3).isFavorite)
        // Closing the last favourite's story closes the emptied sheet and the tile goes.
        favourites.dismissDialog()
        advance(800)
        assertTrue(activity.supportFragmentManager.fragments.none { it is FavoriteStoriesFragment })
        assertEquals(4, strip.adapter!!.itemCount)
    }

    @Test
    fun storyTooNewForTheAppShowsTheUpdateSlide() {
        open(strip, 3)
        val update = (slide() as StorySlideNeedUpdateFragment).binding
        assertEquals(listOf("Эта история откроется в новой версии приложения", "Обновить приложение"), AppHarness.texts(update.root))
        // Nothing starts before the click, so the activity started next can only come from the
        // update button.
        assertNull(shadowOf(activity).nextStartedActivity)
        update.viewStorySlideNeedAppUpdate.updateNowMsgTextView.performClick()
        // A market: URI with the app's own package name.
        assertEquals("market://details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity.dataString)
    }
}
