/*
 * Shows one story's slides in a view pager whose adapter is built once, from the story found in
 * the activity's view model. The current slide index lives in the view model: it is written on
 * every switch and read back into the pager on setup and on each resume. Slides change only
 * through switchStorySlide, and taps go through onTapStorySlide, both called by the host. The host
 * must set onViewTouchListener before the view is created, because it is read only then.
 */
package ru.melnonor.stories.ui

import android.view.View
import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ru.melnonor.coreuic.BaseFragment
import ru.melnonor.coreuic.extension.addOnBackPressedCallback
import ru.melnonor.shared.model.stories.Story
import ru.melnonor.stories.R
import ru.melnonor.stories.databinding.FragmentStorySlidesPagerBinding

internal class StorySlidesPagerFragment : BaseFragment<FragmentStorySlidesPagerBinding>() {

    override val layoutId: Int = R.layout.fragment_story_slides_pager

    /**
     * A missing or non-Int argument gives 0.
     */
    private val storyId: Int by lazy { (arguments?.get("storyId") as? Int) ?: 0 }

    private val storiesViewModel: StoriesViewModel? by lazy {
        (activity as? ComponentActivity)?.getViewModel<StoriesViewModel>()
    }

    private val story: Story? by lazy {
        storiesViewModel?.findStoryById(storyId)
    }

    private var pagerAdapter: StorySlidesPagerAdapter? = null
    var closeAction: (() -> Unit)? = null
    var onViewTouchListener: View.OnTouchListener? = null
    var onStorySwitchListener: ((Int) -> Unit)? = null

    override fun onViewCreated(binding: FragmentStorySlidesPagerBinding) {
        view?.setOnTouchListener(onViewTouchListener)
        onInitViewPager()
        addOnBackPressedCallback {
            closeAction?.invoke()
        }
    }

    override fun onResume() {
        super.onResume()
        // The story is marked as shown first, then the pager jumps to the saved slide without
        // animation.
        storiesViewModel?.onStoryShowed(storyId)
        restoreCurrentSlide()
    }

    private fun restoreCurrentSlide() {
        val currentSlide = storiesViewModel?.getCurrentSlide(storyId) ?: 0
        if (binding.viewPager.currentItem != currentSlide) {
            val smoothScroll = false
            binding.viewPager.setCurrentItem(currentSlide, smoothScroll)
        }
    }

    private fun onInitViewPager() {
        // Setup runs only once per binding; when the view is recreated its new pager has no
        // adapter and is set up again.
        if (binding.viewPager.adapter != null) return

        binding.viewPager.clearOnPageChangeListeners()

        // With no story found, the pager stays without an adapter and pagerAdapter stays null, so
        // switchStorySlide does nothing.
        story?.let { currentStory ->
            pagerAdapter = StorySlidesPagerAdapter(childFragmentManager, currentStory, storiesViewModel?.versionName)
            binding.viewPager.offscreenPageLimit = 1
            binding.viewPager.adapter = pagerAdapter
            binding.viewPager.isEnabled = false
            restoreCurrentSlide()
        }
    }

    fun switchStorySlide(direction: Int, switchStory: Boolean = true) {
        val slideCount = pagerAdapter?.count ?: return
        val newSlide = binding.viewPager.currentItem + direction

        // Example: with 3 slides at index 2 and direction +1, the new index is 3. It is out of
        // range, so the saved slide resets to 0 and the listener gets +1 when switchStory is true.
        // The pager returns to 0 after TAP_DELAY ms.
        if (newSlide in 0..<slideCount) {
            binding.viewPager.setCurrentItem(newSlide, false)
            storiesViewModel?.changeCurrentSlide(storyId, newSlide)
        } else {
            storiesViewModel?.changeCurrentSlide(storyId, 0)
            if (switchStory) {
                onStorySwitchListener?.invoke(direction)
            }
            binding.viewPager.postDelayed({ binding.viewPager.setCurrentItem(0, false) }, TAP_DELAY)
        }
    }

    fun onTapStorySlide(tapAction: Int, pagerState: Int) {
        val currentSlide = binding.viewPager.currentItem
        // The tap is dropped when the current slide's fragment is no longer reachable.
        pagerAdapter?.getFragment(currentSlide)?.onTapStorySlide(tapAction, pagerState)
    }

    companion object {
        const val TAP_DELAY = 300L
    }
}
