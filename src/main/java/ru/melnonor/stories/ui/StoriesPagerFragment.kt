/*
 * Shows a horizontal ViewPager2 of stories, one StorySlidesPagerFragment per story, and passes
 * taps, slide switches and story switches between the pager and the visible page. onViewCreated
 * builds the story list from the activity-scoped StoriesViewModel, then sets up the adapter, a
 * depth page transformer, a scroll-state callback and a touch interceptor on the root layout.
 * Pages report story switches back through switchStory. At either end of the list it closes the
 * screen; otherwise it animates a fake drag to the neighbouring page. The adapter keeps weak
 * references to the page fragments it creates, so getCurrentFragment returns null for a page that
 * was never created or has been collected.
 */
package ru.melnonor.stories.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import java.lang.ref.WeakReference
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ru.melnonor.coreuic.BaseFragment
import ru.melnonor.coreuic.extension.addOnBackPressedCallback
import ru.melnonor.shared.model.stories.Story
import ru.melnonor.stories.R
import ru.melnonor.stories.databinding.FragmentStoriesPagerBinding

/**
 * Фрагмент-контейнер ViewPager стори.
 */
internal class StoriesPagerFragment : BaseFragment<FragmentStoriesPagerBinding>() {

    var closeAction: (() -> Unit)? = null

    override val layoutId = R.layout.fragment_stories_pager

    var onStorySlideTouchListener: View.OnTouchListener? = null
    private var pagerAdapter: ViewPagerAdapter? = null
    internal var isAnimationInProgress = false

    /**
     * Null when the argument is missing; every use below treats null as false.
     */
    private val isFavoritesMode: Boolean? by lazy { arguments?.get("favoritesMode") as? Boolean }
    private val storyId: Int by lazy { arguments?.get("storyId") as? Int ?: 0 }

    /**
     * Режим одной стори
     */
    private val oneStoryMode: Boolean by lazy {
        arguments?.get(ONE_STORY_MODE) as? Boolean ?: false
    }

    private val storiesViewModel: StoriesViewModel? by lazy {
        activity?.getViewModel<StoriesViewModel>()
    }

    override fun onViewCreated(binding: FragmentStoriesPagerBinding) {
        val activity = activity ?: return

        val stories = mutableListOf<Story>()
        // One-story mode shows only the requested story. If the view model cannot find it, the
        // full list is shown instead.
        if (oneStoryMode) {
            val story = storiesViewModel?.findStoryById(storyId)
            if (story != null) {
                stories.addAll(listOf(story))
            } else {
                stories.addAll(storiesViewModel?.getStories(isFavoritesMode ?: false).orEmpty())
            }
        } else {
            stories.addAll(storiesViewModel?.getStories(isFavoritesMode ?: false).orEmpty())
        }
        val adapter = ViewPagerAdapter(activity, stories).also { pagerAdapter = it }
        binding.apply {
            viewPager.adapter = adapter
            viewPager.offscreenPageLimit = 1
            viewPager.setPageTransformer(DepthPageTransformer())
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    // Every scroll state change (dragging, settling, idle) sends tap action 3 to
                    // the visible page, together with the pager's current scroll state.
                    onTapStorySlide(tapAction = 3)
                }
            })
            // This is -1 when storyId is not in the list.
            val storyPosition = stories.indexOfFirst { it.id == storyId }
            viewPager.setCurrentItem(storyPosition, false)
            rootLayout.onInterceptTouchListener = OnInterceptTouchEventListener()
        }
        addOnBackPressedCallback { closeAction?.invoke() }
    }

    fun setStoryViewPagerEnabled(enabled: Boolean) {
        // Writes only on an actual change, because the touch interceptor calls this on every move
        // event.
        if (binding.viewPager.isUserInputEnabled != enabled) {
            binding.viewPager.isUserInputEnabled = enabled
        }
    }

    fun hasPreviousStory(): Boolean {
        return binding.viewPager.currentItem > 0
    }

    fun hasNextStory(): Boolean {
        val newPosition = binding.viewPager.currentItem + 1
        // For example, currentItem 2 with 3 items gives 3 < 3, so false. With no adapter the
        // result is also false.
        return newPosition < (binding.viewPager.adapter?.itemCount ?: return false)
    }

    fun switchStorySlide(direction: Int) {
        getCurrentFragment()?.switchStorySlide(direction)
    }

    fun onTapStorySlide(tapAction: Int) {
        getCurrentFragment()?.onTapStorySlide(
            tapAction = tapAction,
            pagerState = binding.viewPager.scrollState
        )
    }

    fun onDismissStarted() {
        // Detaches the visible page's touch listener so it stops handling touches once dismissal
        // begins.
        getCurrentFragment()?.view?.setOnTouchListener(null)
    }

    /**
     * Переключиться на соседнюю стори
     */
    private fun switchStory(direction: Int) {
        // Story switch requests are ignored while this flag is true.
        if (isAnimationInProgress) return

        val itemCount = pagerAdapter?.itemCount ?: return
        val newIndex = binding.viewPager.currentItem + direction
        // For example, on index 4 of 5 items, direction +1 gives 5 >= 5, so the screen closes
        // instead of paging.
        if (newIndex < 0 || newIndex >= itemCount) {
            closeAction?.invoke()
        } else {
            animatePagerTransition(direction)
        }
    }

    private fun getCurrentFragment(): StorySlidesPagerFragment? {
        val position = binding.viewPager.currentItem
        return pagerAdapter?.getFragment(position)
    }

    /**
     * Анимация перехода между страницами
     * @param direction направление перелистывания - 1, или -1
     */
    private fun animatePagerTransition(direction: Int) {
        // Animates from 0 to the pager width over PAGER_TRANSITION ms at linear speed. Each frame
        // fake-drags by the change since the previous frame, negated by direction, so the total
        // drag is one page width. With width 1080 and frames at 0, 400 and 1080, the calls are
        // fakeDragBy(-400) and then fakeDragBy(-680) for direction 1.
        ValueAnimator.ofInt(0, binding.viewPager.width).apply {
            var oldDragPosition = 0
            addListener(object : AnimatorListenerAdapter() {
                // The fake drag is ended on both completion and cancellation, so the pager does
                // not stay in a fake-drag state.
                override fun onAnimationEnd(animation: Animator) {
                    binding.viewPager.endFakeDrag()
                }

                override fun onAnimationCancel(animation: Animator) {
                    binding.viewPager.endFakeDrag()
                }
            })
            addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    val dragPosition = animation.animatedValue as Int
                    val dragOffset = dragPosition - oldDragPosition
                    oldDragPosition = dragPosition
                    binding.viewPager.fakeDragBy(dragOffset.toFloat() * -direction)
                }
            })

            interpolator = LinearInterpolator()
            duration = PAGER_TRANSITION

            // The animator only starts if the pager accepts the fake drag. Otherwise the request
            // has no effect.
            if (binding.viewPager.beginFakeDrag()) {
                start()
            }
        }
    }

    companion object {

        const val ONE_STORY_MODE = "oneStoryMode"

        /**
         * Длительность анимации перелистывания страниц
         */
        const val PAGER_TRANSITION = 250L

        /**
         * Scale of a fully departed page in DepthPageTransformer. A page halfway out is 0.9 + 0.1
         * × 0.5 = 0.95.
         */
        const val MIN_SCALE = 0.9f
    }

    private inner class OnInterceptTouchEventListener : View.OnTouchListener {

        /**
         * Casts the pager's first child to RecyclerView so scrolling can be stopped directly. The
         * result is null if that child is not a RecyclerView.
         */
        val recyclerView = binding.viewPager.getChildAt(0) as? RecyclerView
        var downEventX = 0f

        /**
         * Always returns false, so the event still reaches the pager and its pages.
         */
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val currentItem = binding.viewPager.currentItem
            // With no adapter, lastIndex is -1, which matches no position.
            val lastIndex = (pagerAdapter?.itemCount ?: 0) - 1
            val rawX = event.rawX

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downEventX = rawX
                }
                MotionEvent.ACTION_MOVE -> {
                    val moveDirection = rawX - downEventX

                    // A negative delta (finger moving left) is checked against the last index; a
                    // positive delta is checked against index 0.
                    val isDirectionToPreviousItem = moveDirection < 0
                    val isStoryEdge = if (isDirectionToPreviousItem) {
                        currentItem == lastIndex
                    } else {
                        currentItem == 0
                    }

                    // Если стори крайняя, блокируем перелистывание
                    if (isStoryEdge) {
                        // Stops any scroll already in progress and disables paging. Paging stays
                        // disabled until the gesture ends in UP or CANCEL.
                        recyclerView?.stopScroll()
                        setStoryViewPagerEnabled(false)
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    setStoryViewPagerEnabled(true)
                }
            }
            return false
        }
    }

    private inner class ViewPagerAdapter(fa: FragmentActivity, val stories: List<Story>?) :
        FragmentStateAdapter(fa) {

        @Suppress("DEPRECATION")
        private val fragments = SparseArray<WeakReference<StorySlidesPagerFragment>>()

        override fun createFragment(position: Int): Fragment {
            // If the position is out of range, story is null and the page receives a null storyId.
            val story = stories?.getOrNull(position)
            return StorySlidesPagerFragment().apply {
                arguments = bundleOf("storyId" to story?.id)
                // The listeners are copied when the page is created. Setting closeAction or
                // onStorySlideTouchListener later does not reach pages that already exist.
                onViewTouchListener = onStorySlideTouchListener
                onStorySwitchListener = { switchStory(it) }
                closeAction = this@StoriesPagerFragment.closeAction
            }.also { fragments.put(position, WeakReference(it)) }
        }

        override fun getItemCount(): Int = stories?.size ?: 0

        fun getFragment(position: Int): StorySlidesPagerFragment? {
            return fragments.get(position)?.get()
        }
    }

    /**
     * Трансформер перехода между страницами пейджера
     */
    private class DepthPageTransformer : ViewPager2.PageTransformer {
        /**
         * position is the page's offset from the current page in page widths: 0 is centred, -1 is
         * one page to the left.
         */
        override fun transformPage(view: View, position: Float) {
            val pageWidth = view.width
            when {
                position < -1 -> { // left of left page [-Infinity,-1)
                    // Это страница за левым краем экрана, скрываем её
                    view.alpha = 0f
                }
                // The departing page fades and shrinks while translationX cancels its slide, so it
                // stays in place under the incoming page. At -0.5: alpha 0.5, translationX = 0.5 ×
                // width, scale 0.95.
                position <= 0 -> { // left page [-1,0]
                    // Используем альфа-канал для плавного выцветания текущей страницы
                    view.alpha = 1f + position

                    // Компенсируем смещение, чтобы страница оставалась на месте
                    view.translationX = pageWidth * -position

                    // Помещаем страницу под следующую, чтобы анимация была видна
                    view.translationZ = -1f

                    val scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position))
                    view.scaleX = scaleFactor
                    view.scaleY = scaleFactor
                }
                // The incoming page has its transforms reset, because a view may be reused after
                // it was faded or scaled as a departing page.
                position <= 1 -> { // right page (0,+1]
                    // Сбрасываем трансформации страницы
                    view.alpha = 1f
                    view.translationX = 0f
                    view.translationZ = 0f
                    view.scaleX = 1f
                    view.scaleY = 1f
                }
                // (+1,+Infinity]
                else -> {
                    // Это страница справа, скрываем её
                    view.alpha = 0f
                }
            }
        }
    }
}
