/*
 * Draws one horizontal bar per story slide and animates only the bar at the current position. init
 * rebuilds the bars, and start resets that bar and then resumes it. A Handler then adds TICK units
 * every TICK milliseconds until progress equals max, fires onMaxReached and stops posting. pause,
 * stop and detaching from the window remove any pending tick.
 */
package ru.melnonor.stories.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import ru.melnonor.coreuic.util.DimensionUtils

class StoryProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TICK = 50
    }

    private val timeHandler: Handler = Handler()
    private var position = 0
    private var duration = 0

    var onMaxReached: (() -> Unit)? = null

    init {
        orientation = HORIZONTAL
    }

    override fun onDetachedFromWindow() {
        pause()
        super.onDetachedFromWindow()
    }

    /**
     * Call this before start, because getProgressBar reads the position set here. With size 0 no
     * bars exist, so any tick finds no bar and does nothing.
     */
    fun init(size: Int, position: Int, duration: Int, progressDrawable: Drawable?) {
        this.position = position
        this.duration = duration

        removeAllViews()

        if (size > 0) {
            for (index in 0 until size) {
                val params = LayoutParams(0, DimensionUtils.dpToPx(4))
                params.weight = 1f

                if (index + 1 < size) {
                    params.marginEnd = DimensionUtils.dpToPx(8)
                }

                val pb = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
                    id = View.generateViewId()
                    this.progressDrawable = progressDrawable?.constantState?.newDrawable()
                    max = duration * 1000 //to milliseconds equivalent
                    progress = if (index < position) max - 1 else 0 //set maximum progress to already passed progressbars
                }
                addView(pb, params)
            }
        }
    }

    private fun getProgressBar(): ProgressBar? {
        return getChildAt(position) as? ProgressBar
    }

    private fun onProgress() {
        val pb = getProgressBar()
        if (pb != null) {
            // Example: a duration of 5 gives a max of 5000, reached after 100 ticks of 50, which
            // takes about 5 seconds. Reaching max ends the loop because no further tick is posted.
            pb.incrementProgressBy(TICK)

            if (pb.progress == pb.max) {
                onMaxReached?.invoke()
                pb.progress
            } else {
                timeHandler.postDelayed({ onProgress() }, TICK.toLong())
            }
        }
    }

    fun reset() {
        getProgressBar()?.progress = 0
    }

    fun start() {
        reset()
        resume()
    }

    fun resume() {
        getProgressBar()?.let {
            // A finished bar would hit max again on the next tick and fire onMaxReached at once,
            // so it restarts from zero.
            if (it.progress == it.max) {
                it.progress = 0
            }
        }
        // Clearing first keeps a single tick chain, so repeated resume calls do not make progress
        // run faster.
        timeHandler.removeCallbacksAndMessages(null)
        timeHandler.postDelayed({ onProgress() }, TICK.toLong())
    }

    fun pause() {
        timeHandler.removeCallbacksAndMessages(null)
    }

    fun stop() {
        pause()
    }

}
