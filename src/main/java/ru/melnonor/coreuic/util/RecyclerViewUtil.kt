/*
 * Builds a RecyclerView divider decoration from a local orientation enum and an optional drawable.
 * It can leave out the divider space after the last adapter item. A Drawable can also be wrapped
 * in an InsetDrawable, and the result passed in as the divider drawable to indent it.
 */
package ru.melnonor.coreuic.util

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

fun dividerItemDecoration(
    context: Context,
    orientation: DividerItemDecorationOrientation = DividerItemDecorationOrientation.VERTICAL,
    drawable: Drawable?,
    isWithOutLastItem: Boolean = false
): DividerItemDecoration {
    val recyclerOrientation = when (orientation) {
        DividerItemDecorationOrientation.HORIZONTAL -> RecyclerView.HORIZONTAL
        DividerItemDecorationOrientation.VERTICAL -> RecyclerView.VERTICAL
    }

    // When isWithOutLastItem is set, the child whose adapter position equals itemCount - 1 gets an
    // empty offset rect, so no divider space is reserved after it. With 5 items, position 4 gets
    // zero offsets and positions 0 to 3 keep the normal divider offset. When the flag is off,
    // every item uses the base offsets.
    val divider = object : DividerItemDecoration(context, recyclerOrientation) {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            when (isWithOutLastItem) {
                true -> when (parent.getChildAdapterPosition(view)) {
                    state.itemCount - 1 -> outRect.setEmpty()
                    else -> super.getItemOffsets(outRect, view, parent, state)
                }
                false -> super.getItemOffsets(outRect, view, parent, state)
            }
        }
    }
    // A null drawable keeps the default divider that DividerItemDecoration reads from the theme's
    // listDivider attribute.
    drawable?.let { divider.setDrawable(it) }
    return divider
}

fun Drawable.insetDrawable(
    insetLeft: Int = 0,
    insetTop: Int = 0,
    insetRight: Int = 0,
    insetBottom: Int = 0,
): InsetDrawable {
    return InsetDrawable(this, insetLeft, insetTop, insetRight, insetBottom)
}

enum class DividerItemDecorationOrientation {
    HORIZONTAL, VERTICAL
}
