/*
 * Runs a full-screen stories viewer that grows out of a thumbnail view, follows drag gestures and
 * shrinks back into the thumbnail when closed. show() puts a black overlay and this layout into
 * the caller's parent, puts a StoriesPagerFragment into an inner container, and after layout
 * starts a zoom-in built from ZoomHelper animators and a snapshot image view. Touches on the
 * pager's slides come to the anonymous touch listener. It moves, scales and fades the container
 * while a drag goes on, and on release it either calls dismiss() or plays the restore animation.
 * OnStorySlideTapListener treats short taps as slide switches. isOpening and isDismissing block
 * new gestures and repeated show/dismiss calls until the running animations finish.
 */
package ru.melnonor.stories.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import ru.melnonor.coreuic.util.DimensionUtils
import ru.melnonor.coreuic.util.ViewUtils

/**
 * Holds one stories session: show() must run before touch handling or dismiss() can do anything
 * useful, because containerView and overlayView are only created there.
 */
class StorySwipeDismissLayout(context: Context):FrameLayout(context) {

    companion object {
        /**
         * Id given to the inner container so the fragment transaction in show() can put the pager
         * into it.
         */
        const val CONTAINER_VIEW_ID = 16777214
    }

    private val defaultInterpolator: Interpolator = DecelerateInterpolator()
    private val thumbPadding: Int = DimensionUtils.dpToPx(4)
    private val overlayColor: Int = Color.parseColor("#000000")

    /**
     * Tap detection shares its state with the drag listener: a real drag resets the tap clock, so
     * the release that follows does not also switch slides.
     */
    private val onStorySlideTapListener = OnStorySlideTapListener()
    private val onStorySlideTouchListener = object : View.OnTouchListener {
        private var initX = 0F
        private var initY = 0F
        private var dragX = 0F
        private var dragY = 0F
        private var eventX = 0F
        private var eventY = 0F
        private var lastEventX = 0F
        private var lastEventY = 0F
        // Null until the first ACTION_MOVE of a gesture picks an axis. After that the axis stays
        // fixed until ACTION_UP or ACTION_CANCEL resets it.
        private var horizontalDrag : Boolean? = null
        private var downEventX = 0F
        private var downEventY = 0F
        private var eventDx = 0F
        private var eventDy = 0F

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            // Events are dropped while the open or close animation runs. The listener still
            // returns true, so it keeps getting the rest of the gesture.
            if (!isOpening && !isDismissing){
                eventX = event.rawX
                eventY = event.rawY
                // Delta since the previous move event. lastEventX is only updated in onTouchClean,
                // after onTouchProcess has used this value.
                eventDx = eventX - lastEventX
                eventDy = eventY - lastEventY
                // Order matters: prepare sets the total drag from the down point, process acts on
                // it, and clean saves the position for the next delta.
                onTouchPrepare(containerView, event)
                onTouchProcess(containerView, event)
                onTouchClean(containerView, event)
                // The fragment is told about every action, whether or not the layout itself moved.
                storiesPagerFragment?.onTapStorySlide(event.action)
            }
            return true
        }

        private fun onTouchPrepare(view: View, event: MotionEvent) {
            when (event.action){
                MotionEvent.ACTION_DOWN -> {
                    // The container's position at touch-down is kept here. The restore animation
                    // returns to 0 instead of using these values.
                    initX = view.x
                    initY = view.y
                    downEventX = eventX
                    downEventY = eventY
                    lastEventX = downEventX
                    lastEventY = downEventY

                    onStorySlideTapListener.onActionDown()
                }
                MotionEvent.ACTION_MOVE -> {
                    // Total displacement from the down point. It decides the axis and the slop and
                    // dismiss thresholds, while eventDx moves the view step by step.
                    dragX = eventX - downEventX
                    dragY = eventY - downEventY
                }
            }
        }

        private fun onTouchClean(view: View, event: MotionEvent) {
            when (event.action){
                MotionEvent.ACTION_UP -> {
                    horizontalDrag = null
                    onStorySlideTapListener.onActionUp(view, event)
                }
                MotionEvent.ACTION_CANCEL -> {
                    horizontalDrag = null
                    onStorySlideTapListener.onClean()
                }
                MotionEvent.ACTION_MOVE -> {
                    lastEventX = eventX
                    lastEventY = eventY

                    // After a move, a finger held longer than 300 ms stops counting as a tap.
                    onStorySlideTapListener.onActionElse()
                }
            }
        }

        private fun onTouchProcess(view: View, event: MotionEvent) {

            when (event.action){
                MotionEvent.ACTION_MOVE -> {
                    // The axis is chosen by the larger component of the first move. For example,
                    // dx=-12 and dy=5 lock the gesture to horizontal.
                    if (horizontalDrag == null) horizontalDrag = abs(dragX) > abs(dragY)

                    val value = if (horizontalDrag == true) {
                        // A leftward drag (dragX<0) when a next story exists, or a rightward drag
                        // when a previous one exists, is left to the pager. The layout only
                        // follows horizontal drags at the ends of the story list.
                        if (if (dragX < 0) hasNextPage() else hasPrevPage()) return
                        if (abs(dragX) < dragSlop) return

                        view.x += eventDx

                        abs(dragX)

                    } else if (horizontalDrag == false){
                        // Only downward pulls move the layout vertically. An upward drag is
                        // ignored for the whole gesture.
                        if (dragY < 0) return
                        if (abs(dragY) < dragSlop) return

                        view.y += eventDy

                        abs(dragY)

                    } else 0F

                    // Scale and overlay alpha shrink with distance. For example, 540 px on a
                    // 1080-px-wide screen gives overlay alpha 0.5.
                    val scale = getScale(value)
                    view.scaleX = scale
                    view.scaleY = scale

                    overlayView.alpha = getAlpha(value)

                    // The pager is turned off while the whole layout is dragged, so both don't
                    // scroll at once. The restore animation's end turns it back on.
                    storiesPagerFragment?.setStoryViewPagerEnabled(false)

                    // A drag past the slop cancels any tap in progress.
                    onStorySlideTapListener.onClean()
                }
                MotionEvent.ACTION_UP -> {
                    // Dismiss thresholds: horizontally a fifth of the width (1080 px wide → more
                    // than 216 px in either direction); vertically a downward pull of more than a
                    // seventh of the height (1920 px high → more than 274 px). A release below
                    // both snaps back.
                    if (horizontalDrag == true && abs(dragX) > view.width/5 || horizontalDrag == false && dragY > view.height/7) {
                        dismiss()
                    }
                    else {
                        playRestoreAnimation()
                    }
                }
            }
        }

        //linear
        private fun getAlpha(distance: Float): Float {
            // Distance is divided by screen width and the result is clamped to [minAlpha, 1]. Any
            // drag past 60% of the width stays at 0.4.
            val i = distance / resources.displayMetrics.widthPixels
            return min(1F, max(minAlpha, 1 - i))
        }

        //linear
        private fun getScale(distance: Float): Float {
            // Distance is divided by screen height and clamped to [minDrawScale, 1]. For example,
            // 96 px on a 1920-px screen gives 0.95, and 192 px or more stays at 0.9.
            val i = distance / resources.displayMetrics.heightPixels
            return min(1F, max(minDrawScale, 1 - i))
        }

        private fun hasPrevPage(): Boolean {
            // With no fragment attached there is no neighbour story, so the layout itself follows
            // the drag.
            return storiesPagerFragment?.hasPreviousStory() ?: false
        }

        private fun hasNextPage(): Boolean {
            return storiesPagerFragment?.hasNextStory() ?: false
        }
    }

    /**
     * Set in show(). dismiss() only reaches it after the isDismissed check confirms this layout
     * was added to a parent.
     */
    private lateinit var containerView: View
    private var storiesPagerFragment: StoriesPagerFragment? = null
    private var anchorAnimation: ObjectAnimator? = null
    private lateinit var overlayView: View

    /**
     * Called at the start of dismiss(), before any close animation runs.
     */
    var onDismissListener: (() -> Unit)? = null

    private var fragmentManager: FragmentManager? = null
    private var parentGroup: ViewGroup? = null
    private var targetView: View? = null
    private var drawable: Drawable? = null

    /**
     * Scale of the container before the zoom-in starts.
     */
    private val screenStartScale = .25F
    private val minDrawScale = .9F
    private val minAlpha = .4F
    /**
     * Drag slop in raw pixels, compared against the total drag from the down point.
     */
    private val dragSlop = 30F

    private val animationDuration = 300L
    private var _isOpening = false
    private var _isDismissing = false

    /**
     * The setter copies the flag to the pager fragment so it can react to the running animation.
     */
    var isDismissing: Boolean
        private set(value) {
            _isDismissing = value
            storiesPagerFragment?.isAnimationInProgress = value
        }
        get() = _isDismissing

    var isOpening: Boolean
        private set(value) {
            _isOpening = value
            storiesPagerFragment?.isAnimationInProgress = value
        }
        get() = _isOpening

    fun show(
        fragmentManager: FragmentManager,
        isFavoritesMode: Boolean?,
        storyId: Int,
        parent: ViewGroup?,
        thumbView: View?,
        thumbSnapshot: Drawable?,
        oneStoryMode: Boolean = false
    ): StorySwipeDismissLayout {

        // A second call while an animation runs returns this instance without changes.
        if (isDismissing || isOpening) return this

        this.isOpening = true
        this.fragmentManager = fragmentManager
        this.parentGroup = parent
        this.targetView = thumbView
        this.drawable = thumbSnapshot

        // The overlay goes into the parent before this layout, so it sits underneath as a dimming
        // backdrop.
        buildOverlayView()

        this.containerView = FrameLayout(context).apply {
            id = CONTAINER_VIEW_ID
        }
        addView(this.containerView, LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        )

        parent?.addView(this, LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))

        // The arguments pass the mode flags and the starting story id. oneStoryMode defaults to
        // false.
        this.storiesPagerFragment = StoriesPagerFragment()
        this.storiesPagerFragment?.arguments = bundleOf(
            "favoritesMode" to isFavoritesMode,
            "storyId" to storyId,
            "oneStoryMode" to oneStoryMode
        )
        this.storiesPagerFragment!!.onStorySlideTouchListener = onStorySlideTouchListener
        // The fragment's close action goes through the same animated dismiss as a swipe.
        this.storiesPagerFragment!!.closeAction = { dismiss(true) }
        fragmentManager.beginTransaction().
            replace(containerView.id, this.storiesPagerFragment!!).
            commit()

        // The pivot is the thumbnail's centre in screen coordinates. With no thumbnail the pivot
        // is left unchanged.
        val pivot = getThumbPivot()
        pivot?.let {
            containerView.pivotX = it.x
            containerView.pivotY = it.y
        }
        containerView.scaleX = screenStartScale
        containerView.scaleY = screenStartScale
        // Container and overlay start invisible. The zoom-in fades the container in, and the
        // overlay is left at 0 here.
        containerView.alpha = 0F
        overlayView.alpha = 0F

        // Posting waits until the container has been laid out, so its width and height are known
        // to the zoom-in.
        containerView.post {
            playZoomInAnimation {
                isOpening = false
                // The pivot goes back to the centre, so later drag scaling shrinks the container
                // around its middle.
                containerView.pivotX = (containerView.width / 2).toFloat()
                containerView.pivotY = (containerView.height / 2).toFloat()

                storiesPagerFragment?.setStoryViewPagerEnabled(true)
            }
        }

        return this
    }

    fun dismiss(withAnimation: Boolean = true): Boolean {
        // Returns true while another animation runs, so callers treat the request as handled.
        if (isDismissing || isOpening) return true
        // Returns false when this layout is no longer in its parent, for example after an earlier
        // dismiss finished.
        if (isDismissed()) return false

        isDismissing = true
        storiesPagerFragment?.onDismissStarted()

        onDismissListener?.invoke()

        // In the animated path two chains run side by side. The zoom-out ends by destroying the
        // views, and the overlay fade ends by removing the overlay and clearing isDismissing.
        if (withAnimation) {
            playZoomOutAnimation {
                targetView?.alpha = 1F
                destroy()
            }
            playOverlayAlphaAnimation(0F) {
                parentGroup?.removeView(overlayView)
                isDismissing = false
            }
        } else {
            targetView?.alpha = 1F
            destroy()
            parentGroup?.removeView(overlayView)
            isDismissing = false
        }

        return true
    }

    private fun isDismissed(): Boolean {
        // A null parentGroup counts as dismissed, because -1 is used in its place.
        return (parentGroup?.indexOfChild(this) ?: -1) == -1
    }

    private fun destroy() {
        containerView.setOnTouchListener(null)
        // Fragment transactions are skipped once the manager has saved its state, since commit()
        // then throws IllegalStateException. The views are still removed below.
        if (fragmentManager?.isStateSaved != true) {
            storiesPagerFragment?.let { fragment ->
                fragmentManager?.beginTransaction()
                    ?.remove(fragment)
                    ?.commit()
            }
            // Every StorySlidesPagerFragment still held by this manager is removed as well.
            fragmentManager?.fragments?.forEach {
                if (it is StorySlidesPagerFragment) {
                    fragmentManager?.beginTransaction()
                        ?.remove(it)
                        ?.commit()
                }
            }
        }
        removeAllViews()
        parentGroup?.removeView(this)
    }

    private fun buildOverlayView() {
        // A plain view whose ColorDrawable background uses overlayColor. Its alpha is the dimming
        // level.
        overlayView = View(context).apply {
            background = ColorDrawable(overlayColor)
        }
        parentGroup?.addView(overlayView, LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))
    }

    fun replaceThumbView(thumbView: View?): Boolean {
        // Returns false and changes nothing when the same view is passed again.
        if (thumbView == targetView) return false
        anchorAnimation?.cancel()
        anchorAnimation = null
        // The new thumbnail takes over the old one's alpha (hidden during the session), and the
        // old one is shown again.
        thumbView?.alpha = targetView?.alpha ?: 1F
        targetView?.alpha = 1F
        targetView = thumbView

        return true
    }

    fun replaceThumbSnapshot(thumbSnapshot: Drawable?) {
        // Only the next zoom animation uses this. Nothing that is on screen now changes.
        drawable = thumbSnapshot
    }

    private fun getThumbPivot(): PointF? {
        return targetView?.let {
            val location = IntArray(2)
            it.getLocationOnScreen(location)
            // Centre of the thumbnail, from its top-left screen position plus half its size.
            PointF(
                (location[0] + it.width / 2).toFloat(),
                (location[1] + it.height / 2).toFloat()
            )
        }
    }

    private fun playRestoreAnimation() {
        playOverlayAlphaAnimation(1F)

        // The container goes back to offset 0 and full scale. Values are targets, so the animation
        // starts wherever the drag left it.
        val values = listOf(
            PropertyValuesHolder.ofFloat("x", 0F),
            PropertyValuesHolder.ofFloat("y", 0F),
            PropertyValuesHolder.ofFloat("scaleX", 1F),
            PropertyValuesHolder.ofFloat("scaleY", 1F)

        )

        ObjectAnimator.ofPropertyValuesHolder(containerView, *values.toTypedArray()).apply {
                duration = animationDuration
                interpolator = defaultInterpolator
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        // The pivot is centred again, since the drag scaling depends on it.
                        containerView.pivotX = (containerView.width / 2).toFloat()
                        containerView.pivotY = (containerView.height / 2).toFloat()

                        storiesPagerFragment?.setStoryViewPagerEnabled(true)
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }

                })
            }.start()
    }

    private fun playOverlayAlphaAnimation(alpha: Float, doOnEnd: (() -> Unit)? = null) {
        val values = listOf(
            PropertyValuesHolder.ofFloat("alpha", alpha)
        )
        ObjectAnimator.ofPropertyValuesHolder(overlayView, *values.toTypedArray()).apply {
            this.duration = animationDuration
            interpolator = defaultInterpolator
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    // Alpha is set to the exact target before the callback runs.
                    overlayView.alpha = alpha
                    doOnEnd?.invoke()
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }

            })
        }.start()
    }

    private fun playZoomInAnimation(doOnEnd: (() -> Unit)? = null) {
        // The snapshot image view shows the thumbnail drawable over the container while the
        // container fades in.
        val zoomImageView = createDrawableImageView(drawable)
        zoomImageView.alpha = 0F
        val finalHeight = containerView.width
        // The snapshot is made square at the container's width. Its height later grows to the
        // container's height.
        ViewUtils.setDimens(zoomImageView, finalHeight, finalHeight)
        val finalWidth = containerView.height

        // The ZoomHelper bounds and the animators are set up on a later turn of the main-thread
        // queue, after the snapshot view has been added.
        containerView.post {
            ZoomHelper(parentGroup, targetView, zoomImageView, thumbPadding).apply {
                // The snapshot is placed on the thumbnail bounds at the start scale, and only then
                // does the thumbnail hide behind it.
                setZoomInState()
                zoomImageView.alpha = 1F
                targetView?.alpha = 0F
            }.let { zoomHelper ->
                val views = listOf<View>(zoomImageView, containerView)
                // With animationDuration 300 the height grows over 60 ms for both views. The
                // snapshot fades out over 60 ms after 60 ms, and the container fades in over 30 ms
                // after 60 ms.
                playHeightAnimation(views, finalHeight, finalWidth, .2F)
                playAlphaAnimation(zoomImageView, 1F, 0F, .2F, .2F)
                playAlphaAnimation(containerView, 0F, 1F, .1F, .2F)
                zoomHelper.playZoomInInstant(animationDuration, doOnEnd = {
                    parentGroup?.removeView(zoomImageView)
                })
            }
            // The container flies from the thumbnail bounds to the root bounds. The
            // ObjectAnimators start from the thumbnail rect and startScale, so they replace the
            // scale set in show().
            ZoomHelper(parentGroup, targetView, containerView, thumbPadding).apply {
                startZoomIn(animationDuration, doOnEnd = doOnEnd)
            }
        }
    }

    private fun playZoomOutAnimation(doOnEnd: (() -> Unit)? = null) {
        // The zoom-out uses a snapshot that starts at the container's position and size and ends
        // up over the thumbnail.
        val zoomImageView = createDrawableImageView(drawable)
        zoomImageView.alpha = 0F
        zoomImageView.x = containerView.x
        zoomImageView.y = containerView.y
        val finalHeight = containerView.width
        val finalWidth = containerView.height
        ViewUtils.setDimens(zoomImageView, containerView.width, finalWidth)

        // Both views go back to the thumbnail bounds over 300 ms. The snapshot fades in over 90 ms
        // after 90 ms, the container fades out over 60 ms after 120 ms, and the height shrinks
        // over 60 ms after 240 ms.
        containerView.post {
            ZoomHelper(parentGroup, targetView, zoomImageView, thumbPadding).apply {
                playZoomOut(animationDuration)
            }
            ZoomHelper(parentGroup, targetView, containerView, thumbPadding).apply {
                playZoomOut(animationDuration)
            }
            playAlphaAnimation(zoomImageView, 0F, 1F, .3F, .3F)
            playAlphaAnimation(containerView, 1F, 0F, .2F, .4F)
            // The height goes from the container's height down to its width, ending at about 300
            // ms. That end removes the snapshot and runs the caller's callback.
            playHeightAnimation(listOf(zoomImageView, containerView), finalWidth, finalHeight, .2F, .8F) {
                parentGroup?.removeView(zoomImageView)
                doOnEnd?.invoke()
            }
        }
    }

    /**
     * multiplier and startDelay are fractions of animationDuration. For example, 0.2 and 0.8 give
     * 60 ms of animation after a 240 ms delay.
     */
    private fun playHeightAnimation(views: List<View>, initialValue: Int, finalValue: Int, multiplier: Float, startDelay: Float = 0F, doOnEnd: (() -> Unit)? = null) {
        ValueAnimator.ofInt(initialValue, finalValue).apply {
            addUpdateListener {
                views.forEach { view ->
                    val value = it.animatedValue as Int
                    ViewUtils.setHeight(view, value)
                }
            }
            interpolator = defaultInterpolator
            duration = (animationDuration * multiplier).toLong()
            this.startDelay = (animationDuration * startDelay).toLong()

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    doOnEnd?.invoke()
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }

            })
        }.start()
    }

    /**
     * Same timing scheme as playHeightAnimation. A null view makes the animation run without any
     * visible effect.
     */
    private fun playAlphaAnimation(view: View?, initialValue: Float, finalValue: Float, multiplier: Float, startDelay: Float = 0F) {
        ValueAnimator.ofFloat(initialValue, finalValue).apply {
            addUpdateListener {
                if (view != null) {
                    view.alpha = it.animatedValue as Float
                }
            }
            interpolator = defaultInterpolator
            duration = (animationDuration * multiplier).toLong()
            this.startDelay = (animationDuration * startDelay).toLong()
        }.start()
    }

    private fun createDrawableImageView(drawable: Drawable?): ImageView {
        val imageView = AppCompatImageView(context)
        imageView.apply {
            setImageDrawable(drawable)
            scaleType = ImageView.ScaleType.FIT_XY
        }
        // The image view is added to the shared parent, not to this layout, so it can be placed
        // anywhere over the parent's area.
        parentGroup?.addView(imageView, LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ))
        return imageView
    }

    /**
     * A down followed by an up within 300 ms, with no drag past the slop, counts as a tap.
     */
    private inner class OnStorySlideTapListener {

        private var actionDownTime = 0L

        fun onActionDown() {
            actionDownTime = SystemClock.elapsedRealtime()
        }

        fun onActionUp(view: View, event: MotionEvent) {
            // Taps on the left third go to the previous slide and all others to the next. For
            // example, on a 1080-px-wide view, x < 360 gives -1.
            if (SystemClock.elapsedRealtime() - actionDownTime < 300) {
                val leftRect = Rect(
                    0,
                    0,
                    view.width / 3,
                    view.height
                )
                if (leftRect.contains(event.x.toInt(), event.y.toInt())) {
                    onSwitchSlide(-1)
                } else {
                    onSwitchSlide(1)
                }
            }
            // A release after a long press resets the timer. After a tap, the reset happens only
            // if 300 ms have already passed.
            onActionElse()
        }

        fun onActionElse() {
            if (SystemClock.elapsedRealtime() - actionDownTime > 300) {
                onClean()
            }
        }

        fun onClean() {
            // Zero makes the elapsed time since boot large, so the next onActionUp or onActionElse
            // doesn't see a tap unless a new down resets it.
            actionDownTime = 0L
        }

        private fun onSwitchSlide(direction: Int) {
            storiesPagerFragment?.let { fragment ->
                fragment.switchStorySlide(direction)
            }
        }
    }

    /**
     * Works out the thumbnail rect, the root rect and a start scale, then animates zoomView's
     * top-left position and scale between the two rects.
     */
    inner class ZoomHelper(
        rootView: View?,
        thumbView: View?,
        private val zoomView: View?,
        padding: Int = 0
    ) {
        /**
         * Both rects are in root-view coordinates, because the root's global offset is taken off
         * each.
         */
        private var startBounds: RectF
        private var finalBounds: RectF
        private val startScale: Float
        var duration: Long = 0
        var startDelay: Long = 0

        init {
            val startBounds = Rect()
            val finalBounds = Rect()
            val globalOffset = Point()

            // With a null thumbnail the start rect stays empty. The aspect check then fails and
            // startScale becomes 0 for a root of non-zero width.
            thumbView?.getGlobalVisibleRect(startBounds)
            // The thumbnail rect is shrunk by the padding on each side, so the animation begins
            // just inside the thumbnail edges.
            startBounds.inset(padding, padding)
            rootView?.getGlobalVisibleRect(finalBounds, globalOffset)
            startBounds.offset(-globalOffset.x, -globalOffset.y)
            finalBounds.offset(-globalOffset.x, -globalOffset.y)
            this.startBounds = RectF(startBounds)
            this.finalBounds = RectF(finalBounds)

            // The start scale matches one side of the thumbnail rect. For example, a 1080×1920
            // root (ratio 0.5625) and a 200×300 thumbnail (0.667) take the else branch: 200/1080 ≈
            // 0.185.
            startScale = if (this.finalBounds.width() / this.finalBounds.height() > this.startBounds.width() / this.startBounds.height()) {
                this.startBounds.height() / this.finalBounds.height()
            } else {
                this.startBounds.width() / this.finalBounds.width()
            }
        }

        /**
         * The pivot is set to the top-left so that x/y and the scaled top-left corner line up with
         * the bounds being animated.
         */
        private fun setZoomState() {
            zoomView?.let {
                it.pivotX = 0f
                it.pivotY = 0f
            }
        }

        fun setZoomInState() {
            setZoomState()
            zoomView?.let {
                it.x = startBounds.left
                it.y = startBounds.top
                it.scaleX = startScale
                it.scaleY = startScale

            }
        }

        /**
         * Animates from the thumbnail rect and startScale to the root rect at scale 1. The
         * explicit start values replace whatever position or scale the view had.
         */
        fun playZoomInInstant(
            duration: Long = this.duration,
            startDelay: Long = this.startDelay,
            doOnEnd: (() -> Unit)? = null) {
            with(AnimatorSet()) {
                play(ObjectAnimator.ofFloat(zoomView, View.X, startBounds.left, finalBounds.left)).apply {
                    with(ObjectAnimator.ofFloat(zoomView, View.Y, startBounds.top, finalBounds.top))
                    with(ObjectAnimator.ofFloat(zoomView, View.SCALE_X, startScale, 1f))
                    with(ObjectAnimator.ofFloat(zoomView, View.SCALE_Y, startScale, 1f))
                }
                // The default arguments take the helper's duration and startDelay, which are both
                // 0 unless the caller sets them.
                this.duration = duration
                this.startDelay = startDelay
                interpolator = defaultInterpolator
                addListener(object: Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {

                    }

                    override fun onAnimationEnd(animator: Animator) {
                        doOnEnd?.invoke()
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }

                })
                start()
            }
        }

        private fun setZoomOutState() {
            setZoomState()
        }

        /**
         * Sets the pivot first, then zooms in. Unlike setZoomInState, it doesn't place the view
         * beforehand, since the animators carry their own start values.
         */
        fun startZoomIn(
            duration: Long = this.duration,
            startDelay: Long = this.startDelay,
            doOnEnd: (() -> Unit)? = null) {
            setZoomState()
            playZoomInInstant(duration, startDelay, doOnEnd)
        }

        private fun playZoomOutInstant(duration: Long = this.duration, startDelay: Long = this.startDelay, doOnEnd: (() -> Unit)? = null) {

            with(AnimatorSet()) {
                // Only target values are given, so the zoom-out starts from the view's current
                // position and scale.
                play(ObjectAnimator.ofFloat(zoomView, View.X, startBounds.left)).apply {
                    with(ObjectAnimator.ofFloat(zoomView, View.Y, startBounds.top))
                    with(ObjectAnimator.ofFloat(zoomView, View.SCALE_X, startScale))
                    with(ObjectAnimator.ofFloat(zoomView, View.SCALE_Y, startScale))
                }
                this.duration = duration
                this.startDelay = startDelay
                interpolator = defaultInterpolator
                addListener(object: Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {

                    }

                    override fun onAnimationEnd(animator: Animator) {
                        doOnEnd?.invoke()
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }

                })
                start()
            }
        }

        /**
         * Moves the pivot to the top-left before the zoom-out, so the view shrinks into the
         * thumbnail's top-left corner.
         */
        fun playZoomOut(duration: Long = this.duration, startDelay: Long = this.startDelay, doOnEnd: (() -> Unit)? = null) {
            setZoomOutState()
            playZoomOutInstant(duration, startDelay, doOnEnd)
        }
    }
}
