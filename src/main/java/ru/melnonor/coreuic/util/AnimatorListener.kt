/*
 * Lets implementers override only the animator callbacks they need, since every callback here
 * defaults to doing nothing.
 */
package ru.melnonor.coreuic.util

import android.animation.Animator

interface AnimatorListener : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) = Unit
    override fun onAnimationEnd(animator: Animator) = Unit
    override fun onAnimationRepeat(animator: Animator) = Unit
    override fun onAnimationCancel(animator: Animator) = Unit

    /**
     * Declaring the callback without a body makes it abstract again, so implementers must supply
     * it.
     */
    interface AnimationStart : AnimatorListener {
        override fun onAnimationStart(animator: Animator)
    }

    interface AnimationEnd : AnimatorListener {
        override fun onAnimationEnd(animator: Animator)
    }
}
