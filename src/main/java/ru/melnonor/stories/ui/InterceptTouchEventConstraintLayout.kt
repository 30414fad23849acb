/*
 * A ConstraintLayout that hands every event reaching its intercept step to an optional outside
 * listener, without changing whether the event is intercepted.
 */
package ru.melnonor.stories.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

class InterceptTouchEventConstraintLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    var onInterceptTouchListener: View.OnTouchListener? = null

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The listener's return value is ignored, so interception is still decided by
        // ConstraintLayout's default behaviour.
        onInterceptTouchListener?.onTouch(this, ev)
        return super.onInterceptTouchEvent(ev)
    }

}
