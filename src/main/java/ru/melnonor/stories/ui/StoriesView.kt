/*
 * Shows story thumbnails as a horizontal list or, in favorites mode, a three-column grid, and
 * opens a full-screen story dialog that grows from the tapped thumbnail. init connects the view to
 * an activity-scoped StoriesViewModel. Item lists flow through observeForever into the adapter.
 * The view model calls back when a story is shown or a favorite changes, so the view can mark the
 * story read, scroll to it and swap the dialog's anchor thumbnail. A tap on the favorites entry
 * instead adds or re-shows FavoriteStoriesFragment in the root layout's container, and one cleanup
 * on detach undoes the observers, the root layout reference, the dialog and any pending space
 * click.
 */
package ru.melnonor.stories.ui

import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.os.Build
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView

import androidx.core.view.drawToBitmap
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import org.koin.androidx.viewmodel.ext.android.getViewModel

import ru.melnonor.coreuic.extension.setDefaultNavigationBar
import ru.melnonor.coreuic.extension.setTransparentStatusBarWithDefaultIcons
import ru.melnonor.coreuic.util.ClickResolver
import ru.melnonor.coreuic.util.DimensionUtils
import ru.melnonor.coreuic.util.DrawableUtils

class StoriesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Milliseconds; the dismiss handler waits ANIMATION + 10 = 310 ms before restoring the
         * system bars.
         */
        const val ANIMATION = 300L
        const val ON_FAVORITE_FRAGMENT_DESTROY = 0
        const val ON_LOADING_STARTED = 1
        const val ON_LOADING_FINISHED = 2
        const val FAVORITES_MODE = "favoritesMode"
    }

    /**
     * Set by init and cleared on detach; it is the parent passed to the story dialog, and its id
     * is the container the favorites fragment is added to.
     */
    private var rootLayout: ViewGroup? = null

    init {
        (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false // отключаем анимацию обновления

        // обрабатываем сценарий присоединения к window
        if (isAttachedToWindow) {
            if (!isAttachedToWindow) {
                removeObservers()
                rootLayout = null
                dismissDialog(false)
                OnSpaceClickListener.reset()
            } else {
                addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {}
                    override fun onViewDetachedFromWindow(v: View) {
                        removeOnAttachStateChangeListener(this)
                        removeObservers()
                        rootLayout = null
                        dismissDialog(false)
                        OnSpaceClickListener.reset()
                    }
                })
            }
        } else {
            // ждём присоединения к window, после чего очищаем всё при откреплении
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                // Removes itself on the first attach, and the detach listener below also removes
                // itself, so cleanup runs only on the first detach and a later re-attach registers
                // none.
                override fun onViewAttachedToWindow(v: View) {
                    removeOnAttachStateChangeListener(this)

                    // view могло уже открепиться к этому моменту
                    if (!v.isAttachedToWindow) {
                        removeObservers()
                        rootLayout = null
                        dismissDialog(false)
                        OnSpaceClickListener.reset()
                    } else {
                        v.addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                            override fun onViewAttachedToWindow(v: View) {}
                            // Cleanup mirrors init: stops the forever-observers, releases the root
                            // layout, closes any open dialog without animation and cancels a
                            // pending space click.
                            override fun onViewDetachedFromWindow(v: View) {
                                v.removeOnAttachStateChangeListener(this)
                                removeObservers()
                                rootLayout = null
                                dismissDialog(false)
                                OnSpaceClickListener.reset()
                            }
                        })
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
    }

    private val clickResolver: ClickResolver = ClickResolver()
    /**
     * Starts as false while init defaults to null; only true selects the grid and the favorites
     * source, and null and false both mean the main list.
     */
    private var isFavoritesMode: Boolean? = false
    /**
     * Set by onShowStory and cleared by the dialog's dismiss listener, so dismissDialog returns
     * false when nothing is open.
     */
    private var storiesDialog: StorySwipeDismissLayout? = null
    /**
     * Resolved from the hosting FragmentActivity through Koin, so views in the same activity share
     * one instance; lazy caches the first result, so if no activity is found it stays null and
     * every view-model call here becomes a no-op.
     */
    private val storiesViewModel: StoriesViewModel? by lazy {
        getActivity()?.getViewModel()
    }

    /**
     * The same observer is attached to every source of the current mode, so in the main mode the
     * adapter shows whichever of the actual and skeleton lists emitted last.
     */
    private val storyItemsObserver = Observer<List<StoryRecyclerViewItem>> { items ->
        storyAdapter.submitList(items)
    }

    /**
     * Creating the adapter also installs it on the RecyclerView, so the view has no adapter until
     * this property is first read: on the first list emission, a story-shown callback or
     * showStory.
     */
    private val storyAdapter: StoryAdapter by lazy {
        // Any item tap cancels a pending space click; only StoryItem taps go further.
        val storyAdapter = StoryAdapter { view, storyRecyclerViewItem, _ ->
            OnSpaceClickListener.reset()
            if (storyRecyclerViewItem !is StoryItem) return@StoryAdapter
            // Защита от одновременного и постоянного клика
            if (clickResolver.clicked()) {
                return@StoryAdapter
            }

            // The favorites entry opens the favorites screen; a regular story logs the open metric
            // and opens the dialog from the tapped view.
            if (storyRecyclerViewItem.isFavorites()) {
                onShowFavoriteStories()
            } else {
                storyRecyclerViewItem.story?.let { story ->
                    storiesViewModel?.sendStoryOpenFromListMetricEvent(story.name)
                    onShowStory(
                        storyId = story.id,
                        anchorView = view
                    )
                }
            }
        }
        adapter = storyAdapter
        storyAdapter
    }

    /**
     * Walks the ContextWrapper chain, for example from a ContextThemeWrapper to the activity it
     * wraps, and returns null once it reaches a context that is neither a FragmentActivity nor a
     * wrapper.
     */
    private fun getActivity(): FragmentActivity? {
        var context = context
        while (context is ContextWrapper) {
            if (context is FragmentActivity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    private fun setFavoritesMode(isFavoritesMode: Boolean?) {
        // The layout manager is replaced only when the mode actually changes or none is set yet. Because `null` and
        // `false` count as different values, the first `init` with the default `null` still swaps
        // the initial `false` for a new horizontal `LinearLayoutManager`.
        if (this.isFavoritesMode != isFavoritesMode || layoutManager == null) {
            this.isFavoritesMode = isFavoritesMode
            layoutManager = if (isFavoritesMode == true) GridLayoutManager(
                context,
                3
            ) else LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
    }

    /**
     * @param rootLayout ссылка на корневой layout
     * @param isFavoritesMode режим откуда идет запрос (избранное или основной экран)
     * @param refreshActualStoryItems сделать перезагрузку значков сторисов
     */
    fun init(
        rootLayout: ViewGroup?,
        isFavoritesMode: Boolean? = null,
        refreshActualStoryItems: Boolean = false
    ) {
        // With null here a favorites tap does nothing and the story dialog gets a null parent.
        this.rootLayout = rootLayout
        setFavoritesMode(isFavoritesMode)
        if (isFavoritesMode == true) {
            // observeForever is not bound to a lifecycle, so these registrations stay until
            // removeObservers runs on detach.
            storiesViewModel?.favoriteStoryItems?.observeForever(storyItemsObserver)
        } else {
            storiesViewModel?.actualStoryItems?.observeForever(storyItemsObserver)
            storiesViewModel?.storySkeletonItems?.observeForever(storyItemsObserver) // для скелетона при загрузке
        }

        // при показе сторис отмечаем её прочитанной и синхронизируем превью
        storiesViewModel?.onStoryShowedListener = setOnStoryShowedListener@{ visibleStory ->
            run {
                if (!isAttachedToWindow) return@setOnStoryShowedListener

                val visibleStoryId: Int = visibleStory?.id ?: return@setOnStoryShowedListener
                // A non-StoryItem met before the match returns from the whole handler, not just
                // from the predicate, so in that case nothing is marked or scrolled.
                val storyIndex: Int =
                    storyAdapter.currentList.indexOfFirst {
                        if (it !is StoryItem) return@setOnStoryShowedListener
                        it.story?.id == visibleStoryId
                    }
                if (storyIndex < 0) return@setOnStoryShowedListener

                val storyRecyclerViewItem: StoryRecyclerViewItem =
                    storyAdapter.currentList[storyIndex] ?: return@setOnStoryShowedListener

                if (storyRecyclerViewItem !is StoryItem) return@setOnStoryShowedListener

                // подсвечиваем, что просмотрели ее
                val isNotSupported: Boolean = storyRecyclerViewItem.story?.let { story ->
                    story.isStorySupportedByApp(storiesViewModel?.versionName) == false
                } ?: false

                if (!isNotSupported) {
                    // The item is mutated in place, so the list does not change and
                    // notifyItemChanged is needed to rebind it; readStory runs only on the
                    // unread-to-read transition.
                    storyRecyclerViewItem.story?.takeIf { it.unread }?.also {
                        it.unread = false
                        adapter?.notifyItemChanged(storyIndex)
                        storiesViewModel?.readStory(visibleStory, isFavoritesMode == true)
                    }
                }

                (layoutManager as LinearLayoutManager).apply {
                    // прокручиваем к текущей сторис, если она видна не полностью
                    if (storyIndex < findFirstCompletelyVisibleItemPosition() || findLastCompletelyVisibleItemPosition() < storyIndex) {
                        // The cast holds in both modes because GridLayoutManager extends
                        // LinearLayoutManager. For example, fully visible positions 2..5 and
                        // storyIndex 7 give 5 < 7, so it scrolls; with nothing fully visible, both
                        // finders return -1 and the right-hand test scrolls.
                        scrollToPosition(storyIndex)
                    }

                    // после прокрутки подменяем превью в открытом диалоге
                    post {
                        // Posted so the lookup runs after the scroll's layout pass; if the item
                        // still has no view the dialog keeps its old anchor, and the snapshot
                        // changes only when the dialog accepts the new thumb view.
                        val anchorView: View? = findViewByPosition(storyIndex)
                        if (anchorView != null) {
                            if (storiesDialog?.replaceThumbView(anchorView) == true) {
                                storiesDialog?.replaceThumbSnapshot(getAnchorSnapshot(anchorView))
                            }
                        }
                    }
                }
            }
        }

        // A favorite toggle rebuilds the grid in favorites mode, or adds the favorites entry to
        // the main list.
        storiesViewModel?.onStoryFavoriteChangeListener = setOnStoryFavoriteChangeListener@{
            if (!isAttachedToWindow) return@setOnStoryFavoriteChangeListener

            if (isFavoritesMode == true) {
                storiesViewModel?.fillFavoriteStoryItems()
            } else {
                storiesViewModel?.addFavoritesStoriesItem()
            }
        }

        // In favorites mode without a refresh nothing is loaded here; onShowFavoriteStories fills
        // the favorites list before showing the fragment.
        if (refreshActualStoryItems) {
            refreshActualStoryItems()
        } else if (isFavoritesMode != true) {
            storiesViewModel?.fillActualStoryItems()
        }
    }

    fun refreshActualStoryItems() {
        storiesViewModel?.refreshActualStoryItems()
    }

    /**
     * Returns the dialog's own dismiss result, or false when none is open, so a caller can tell
     * whether anything was closed.
     */
    fun dismissDialog(withAnimation: Boolean = true): Boolean {
        storiesDialog?.also {
            return it.dismiss(withAnimation)
        }
        return false
    }

    private fun onShowFavoriteStories() {
        storiesViewModel?.fillFavoriteStoryItems()

        // Inside apply, this is the root layout's id, so a new fragment goes into that container;
        // with a null root layout nothing is shown. The class name is the tag, so an existing
        // instance is shown again rather than duplicated, and both branches rebind
        // onFragmentDestroy to this view.
        rootLayout?.id?.apply {
            val tag = FavoriteStoriesFragment::class.java.name
            val favoriteStoriesFragment =
                getActivity()?.supportFragmentManager?.findFragmentByTag(tag) as? FavoriteStoriesFragment
            if (favoriteStoriesFragment != null) {
                favoriteStoriesFragment.onFragmentDestroy = { onStoryFavoritesFragmentDestroy() }
                getActivity()?.supportFragmentManager
                    ?.beginTransaction()
                    ?.show(favoriteStoriesFragment)
                    ?.commitAllowingStateLoss()
            } else {
                val favoriteStoriesFragmentNew = FavoriteStoriesFragment()
                favoriteStoriesFragmentNew.onFragmentDestroy = { onStoryFavoritesFragmentDestroy() }
                getActivity()?.supportFragmentManager
                    ?.beginTransaction()
                    ?.add(this, favoriteStoriesFragmentNew, tag)
                    ?.commitAllowingStateLoss()
            }
        }
    }

    private fun closeFavoriteStoriesFragment() {
        val tag = FavoriteStoriesFragment::class.java.name
        (getActivity()?.supportFragmentManager?.findFragmentByTag(tag) as? FavoriteStoriesFragment)?.apply {
            this@StoriesView.getActivity()?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
        }
    }

    /**
     * Re-running init after the favorites fragment closes re-registers this view's observers and
     * reclaims the view-model listeners; refreshActualStoryItems stays false, so the main list is
     * filled rather than refreshed.
     */
    private fun onStoryFavoritesFragmentDestroy() {
        // повторная инициализация после закрытия избранного
        init(rootLayout, isFavoritesMode)
    }

    /**
     * Detaches only the sources of the current mode; a source registered while the view was in the
     * other mode stays observed.
     */
    fun removeObservers() {
        if (isFavoritesMode == true) {
            storiesViewModel?.favoriteStoryItems?.removeObserver(storyItemsObserver)
        } else {
            storiesViewModel?.actualStoryItems?.removeObserver(storyItemsObserver)
            storiesViewModel?.storySkeletonItems?.removeObserver(storyItemsObserver) // для скелетона при загрузке
        }
    }

    private fun onShowStory(
        storyId: Int,
        anchorView: View?,
        isShowOneStoryMode: Boolean = false
    ) {
        // Opening needs an activity and a story the view model finds by id; otherwise nothing
        // happens and the keep-screen-on flag is not set.
        val fragmentManager: FragmentManager = getActivity()?.supportFragmentManager ?: return
        val context = getContext() ?: return

        // сторис должна существовать
        if (storiesViewModel?.findStoryById(storyId) == null) return

        // не гасим экран во время показа сторис
        getActivity()?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        val storySwipeDismissLayout = StorySwipeDismissLayout(
            context
        )

        storiesDialog = storySwipeDismissLayout.show(
            fragmentManager = fragmentManager,
            isFavoritesMode = isFavoritesMode,
            storyId = storyId,
            parent = rootLayout,
            thumbView = anchorView,
            thumbSnapshot = getAnchorSnapshot(anchorView),
            oneStoryMode = isShowOneStoryMode
        )

        // Undoes what opening did: clears FLAG_KEEP_SCREEN_ON, forgets the dialog and, in the main
        // mode, shows the bottom navigation again.
        storiesDialog?.onDismissListener = {
            // показать НИЖНЮЮ навигацию
            if (isFavoritesMode != true) showBottomNavigation()
            // возвращаем статус бар и навигацию после анимации
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                // On API 27 (O_MR1) and up the system bars are restored 310 ms later, after the
                // close animation; below that they are left as they are.
                rootLayout?.postDelayed(
                    {
                        getActivity()?.setTransparentStatusBarWithDefaultIcons()
                        getActivity()?.setDefaultNavigationBar()
                    },
                    ANIMATION + 10
                ) // +10 после анимации чуток подождать
            }

            storiesDialog = null
            getActivity()?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

            // закрываем опустевшее избранное
            if (storiesViewModel?.favoriteStoryItems?.value?.isEmpty() == true && isFavoritesMode == true) {
                // Closing the dialog with the favorites list empty leaves nothing to show, so the
                // favorites fragment is removed.
                closeFavoriteStoriesFragment()
            }
        }
    }

    private fun showBottomNavigation() {
        // Looks up the bottom navigation across the whole activity by id; it is a no-op when that
        // layout is absent.
        getActivity()?.findViewById<View>(ru.melnonor.coreuic.R.id.layout_home_bottom_navigation)?.visibility =
            View.VISIBLE
    }

    fun showStory(storyId: Int, oneStoryMode: Boolean = false) {
        // This plain return exits showStory itself, so if a non-StoryItem precedes the match the
        // story is not opened at all.
        val itemIndex: Int = storyAdapter.currentList.indexOfFirst {
            if (it !is StoryItem) return
            it.story?.id == storyId
        }

        if (itemIndex >= 0) {
            scrollToPosition(itemIndex)
            // после прокрутки открываем сторис от её превью
            post {
                // The view can still be missing after the post, and then the dialog opens with a
                // null anchor.
                val anchorView: View? = (layoutManager as? LinearLayoutManager)?.findViewByPosition(itemIndex)
                onShowStory(
                    storyId = storyId,
                    anchorView = anchorView,
                    isShowOneStoryMode = oneStoryMode
                )
            }
        } else {
            // A story absent from the list opens without an anchor and always in the default mode,
            // not one-story mode; onShowStory still requires the view model to know it.
            onShowStory(
                storyId = storyId,
                anchorView = null
            )
        }
    }


    /**
     * Prefers a rendering of the thumbnail's content layout with corners rounded by 12.5 dp; when
     * that layout or anchorView is missing, it falls back to the miniature image's drawable.
     */
    private fun getAnchorSnapshot(anchorView: View?): Drawable? {
        val miniStoryContentBitmap =
            anchorView?.findViewById<View>(ru.melnonor.stories.R.id.contentLayout)?.drawToBitmap()
        val roundedCornerBitmap = miniStoryContentBitmap?.let {
            DrawableUtils.getRoundedCornerBitmap(
                it,
                DimensionUtils.dpToPxFloat(12.5f)
            )
        }
        return roundedCornerBitmap?.let { BitmapDrawable(resources, it) }
            ?: getMiniatureSnapshot(anchorView)
    }

    private fun getMiniatureSnapshot(anchorView: View?): Drawable? {
        var miniStoryMiniatureDrawable: Drawable? =
            anchorView?.findViewById<ImageView>(ru.melnonor.stories.R.id.miniatureImageView)?.drawable

        // берём последний слой TransitionDrawable и копируем его bitmap
        (miniStoryMiniatureDrawable as? TransitionDrawable)?.apply {
            // The last layer is the final image of the crossfade; a null layer keeps the
            // TransitionDrawable itself.
            miniStoryMiniatureDrawable =
                this.getDrawable(this.numberOfLayers - 1) ?: miniStoryMiniatureDrawable
        }

        (miniStoryMiniatureDrawable as? BitmapDrawable)?.also {
            // Wraps the same Bitmap in a new BitmapDrawable, so the result has its own bounds and
            // alpha state apart from the ImageView's; other drawable types are returned shared.
            miniStoryMiniatureDrawable = BitmapDrawable(resources, it.bitmap)
        }

        return miniStoryMiniatureDrawable
    }

    /**
     * A singleton shared by every StoriesView, so its listener and pending callback are global; as
     * a scroll listener, any scroll cancels a pending tap.
     */
    private object OnSpaceClickListener : RecyclerView.OnScrollListener() {
        private var downPressed = 0L
        /**
         * Handler() binds to the looper of the thread that first touches this object.
         */
        private val debounceHandler = Handler()
        var onSpaceClicked: (() -> Unit)? = null

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            reset()
        }

        /**
         * A down followed by an up within 100 ms posts the callback 100 ms later, and any later
         * touch event, scroll or item tap cancels it first. For example, a down at 1000 and an up
         * at 1080 give 80 < 100, so the callback fires near 1180 unless a new down comes before
         * then.
         */
        fun onTouchEvent(event: MotionEvent) {
            if (onSpaceClicked == null) {
                return
            }

            reset()

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downPressed = System.currentTimeMillis()
                }

                MotionEvent.ACTION_UP -> {
                    if (System.currentTimeMillis() - downPressed < 100) {
                        debounceHandler.postDelayed({ onSpaceClicked?.invoke() }, 100)
                    }
                    // Zeroing makes an up without a preceding down measure against 0, far above
                    // 100 ms, so it is not treated as a tap.
                    downPressed = 0
                }
            }
        }

        fun reset() {
            debounceHandler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Feeds the space-click detector without changing what RecyclerView returns.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        OnSpaceClickListener.onTouchEvent(event)

        return super.onTouchEvent(event)
    }

    /**
     * Обработчик короткого нажатия по списку без прокрутки.
     */
    fun setOnSpaceClickListener(listener: (() -> Unit)?) {
        // Stored on the shared singleton, so the last call from any StoriesView wins; null stops
        // detection through the early return in onTouchEvent.
        OnSpaceClickListener.onSpaceClicked = listener
        // Removing first keeps repeated calls from registering the same scroll listener twice.
        removeOnScrollListener(OnSpaceClickListener)
        addOnScrollListener(OnSpaceClickListener)
    }
}
