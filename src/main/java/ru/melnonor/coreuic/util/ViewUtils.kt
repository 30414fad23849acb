/*
 * Holds view helpers for size changes, a press-scale animation and visibility changes that fade
 * alpha. setVisibility first cancels any running animation on the view. It then applies the state
 * at once or fades toward it, and in both cases it leaves alpha at 1 when done, so visibility
 * alone decides whether the view shows.
 */
package ru.melnonor.coreuic.util

import android.animation.Animator
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

@Suppress("MemberVisibilityCanBePrivate")
object ViewUtils {
    /**
     * Define width and height for view
     */
    fun setDimens(view: View?, width: Int, height: Int) {
        // A view without layoutParams is only re-laid out, and its size does not change.
        view?.apply {
            layoutParams?.width = width
            layoutParams?.height = height
            requestLayout()
        }
    }

    fun setHeight(view: View?, height: Int) {
        view?.apply {
            // Returns early when the height is already set, which avoids an extra layout pass.
            if (layoutParams?.height == height) {
                return
            }
            layoutParams?.height = height
            requestLayout()
        }
    }

    fun scaleOnTouch(
        v: View,
        e: MotionEvent,
        scaleBy: Float = 0.05f,
        duration: Long = 120
    ) {
        // With the default scaleBy, ACTION_DOWN shrinks the view to 95% and up or cancel restores
        // 100%. Other actions, such as move, are ignored.
        when (e.action) {
            MotionEvent.ACTION_DOWN -> v
                .animate()
                .scaleX(1f - scaleBy)
                .scaleY(1f - scaleBy)
                .setDuration(duration)
                .start()

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v
                .animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(duration)
                .start()
        }
    }

    fun setVisibility(
        view: View?,
        visibility: Int,
        animation: Long = 0,
        onAnimationEnd: (() -> Unit)? = null,
    ) {
        view ?: return

        // Cancelling lets an earlier fade's listener see the cancel, so it does not apply its own
        // final visibility after this call.
        view.animate().cancel()

        val visible = visibility == View.VISIBLE
        val finalAlpha = if (visible) 1f else 0f

        var initialAlpha = view.alpha

        // A view already in the target visibility at full alpha needs no change, but the callback
        // still runs.
        if (view.visibility == visibility && initialAlpha == 1f) {
            onAnimationEnd?.invoke()
            return
        }

        // Какая-то подстава между visibility/alpha
        // Раз уж при установке visibility для скрытия не меняется alpha на 0f
        // То здесь мы воспринимаем видимую как 1f, а невидимую как 0f, чтобы потом правильно
        // посчитать продолжительность анимации
        initialAlpha = when {
            // Because hiding leaves alpha at 1, a hidden view at alpha 1 is treated as starting
            // from 0 when shown. A view at alpha 0 is treated as starting from 1 when hidden. A
            // partial alpha left by an interrupted fade is kept as the starting point.
            visible -> if (initialAlpha == 1f) 0f else initialAlpha
            else -> if (initialAlpha == 0f) 1f else initialAlpha
        }

        // The duration is scaled by the remaining alpha distance. Hiding from 0.4 with an
        // animation of 300 gives 0.4 × 300 = 120 ms, and a negative animation counts as 0.
        val durationFix = abs((finalAlpha - initialAlpha) * if (animation < 0) 0L else animation).toLong()

        if (durationFix == 0L) {
            view.visibility = visibility
            view.alpha = 1f
            onAnimationEnd?.invoke()
        } else {
            // The view is set VISIBLE even when hiding, so the fade-out can be seen.
            view.alpha = initialAlpha
            view.visibility = View.VISIBLE
            view
                .animate()
                .alpha(finalAlpha)
                .setDuration(durationFix)
                .setListener(object : AnimatorListener {
                    // onAnimationEnd also runs after a cancel. The flag stops a cancelled fade
                    // from overwriting the state set by a newer setVisibility call.
                    var cancelled = false

                    override fun onAnimationCancel(animation: Animator) {
                        super.onAnimationCancel(animation)
                        cancelled = true
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        if (!cancelled) {
                            view.visibility = visibility
                            view.alpha = 1f
                            onAnimationEnd?.invoke()
                        }
                    }
                })
                .start()
        }
    }
}
