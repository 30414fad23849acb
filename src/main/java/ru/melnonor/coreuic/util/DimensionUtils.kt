package ru.melnonor.coreuic.util

import android.content.res.Resources
import android.util.TypedValue

/**
 * Converts with the system display metrics, so no context is needed.
 */
object DimensionUtils {
    /**
     * This is a getter rather than a stored value, so every call reads the current system metrics.
     */
    private val displayMetrics get() = Resources.getSystem().displayMetrics

    /**
     * Display width divided by height; below 1 in portrait.
     */
    val displayProportion: Float
        get() = displayMetrics.widthPixels.toFloat() / displayMetrics.heightPixels

    /**
     * The result is truncated toward zero: 1 dp at density 1.5 gives 1 px, not 2.
     */
    fun dpToPx(dp: Int): Int = dpToPxFloat(dp).toInt()

    fun dpToPxFloat(dp: Int): Float = dpToPxFloat(dp.toFloat())

    fun dpToPxFloat(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics)

    fun spToPx(sp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), displayMetrics)
}
