/*
 * ViewPager that can report no horizontal scroll, ignores touch while disabled, and swallows
 * IllegalArgumentException from its touch handling. It can also size its height to the page at
 * currentItem. isBlocked and isWrapContent are plain switches, read on each scroll check or
 * measure pass.
 */
package ru.melnonor.coreuic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class LockableViewPager : ViewPager {

    var isBlocked: Boolean = false
    var isWrapContent = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun canScrollHorizontally(direction: Int): Boolean {
        // While isBlocked is set this returns false in every direction; otherwise ViewPager
        // decides.
        return !isBlocked && super.canScrollHorizontally(direction)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (!this.isEnabled) {
            false
        } else try {
            super.onInterceptTouchEvent(event)
        } catch (e: IllegalArgumentException) {
            // An IllegalArgumentException from the base handling counts as the event being
            // consumed instead of reaching the caller.
            true
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (!this.isEnabled) {
            false
        } else try {
            super.onTouchEvent(event)
        } catch (e: IllegalArgumentException) {
            true
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        if (!isWrapContent) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        try {
            // If no child exists at this index, the incoming height spec is passed on unchanged.
            val view = getChildAt(currentItem)

            if (view != null) {
                // The child is measured with an unconstrained height so it reports its natural
                // height, which then becomes an exact spec: a child of 240px yields EXACTLY 240.
                val wrapContent = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                view.measure(widthMeasureSpec, wrapContent)
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(view.measuredHeight, MeasureSpec.EXACTLY)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
