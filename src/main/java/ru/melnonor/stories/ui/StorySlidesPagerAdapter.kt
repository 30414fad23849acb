/*
 * Builds one slide fragment per slide of a single story and remembers each one by position, so the
 * host can reach the fragment on screen. The fragment type follows the slide type, but every slide
 * gets the update screen when the app version does not support the story.
 */
package ru.melnonor.stories.ui

import android.util.SparseArray
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.lang.ref.WeakReference
import ru.melnonor.coreuic.widget.FragmentStatelessPagerAdapter
import ru.melnonor.shared.model.stories.Story
import ru.melnonor.shared.model.stories.TypeSlide

internal class StorySlidesPagerAdapter(
    fm: FragmentManager,
    private val story: Story,
    private val appVersionName: String?,
) : FragmentStatelessPagerAdapter(fm) {

    /**
     * Weak references do not keep fragments alive after the pager drops them. A later getItem for
     * the same position overwrites the entry.
     */
    private val fragments = SparseArray<WeakReference<Fragment>>()

    override fun getItem(position: Int): Fragment {
        val slide = story.getSlideByPosition(position)
        val isStorySupported = story.isStorySupportedByApp(appVersionName)
        // Only an explicit false forces the update screen; a null support result falls through to
        // the slide-type choice.
        val fragment = if (isStorySupported == false) StorySlideNeedUpdateFragment()
        else when (slide?.typeSlide) {
            TypeSlide.SLIDE_WITH_IMAGE, TypeSlide.SLIDE_WITH_TEXT -> StorySlideWithTextFragment()
            // A null slide or any other slide type also ends in the update screen.
            TypeSlide.SLIDE_WITH_ANSWERS_VOTE, TypeSlide.SLIDE_WITH_ANSWERS_QUIZ -> StorySlideWithVoteAndQuiz()
            else -> StorySlideNeedUpdateFragment()
        }

        fragment.arguments = bundleOf(
            "storyId" to story.id,
            "slidePosition" to position,
        )

        fragments.put(position, WeakReference(fragment))

        return fragment
    }

    override fun getCount(): Int {
        return story.slides.size
    }

    fun getFragment(position: Int): StorySlideBaseFragment? {
        // Returns null if the position was never built, its fragment was collected, or it is not a
        // StorySlideBaseFragment.
        return fragments[position]?.get() as? StorySlideBaseFragment
    }
}
