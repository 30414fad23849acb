/*
 * Shows CourseView items in item_course rows through RecyclerViewAdapter, sending taps to onClick
 * and long presses to onLongClick via the binding arguments.
 */
package ru.melnonor.courses.ui.courses

import android.util.SparseArray
import android.view.View

import ru.melnonor.coreuic.widget.recyclerView.LongClickListener
import ru.melnonor.coreuic.widget.recyclerView.RecyclerViewAdapter
import ru.melnonor.courses.BR
import ru.melnonor.courses.R

class CourseAdapter(
    onClick: (View, CourseView, Int) -> Unit,
    private val onLongClick: (CourseView, Int) -> Boolean
) : RecyclerViewAdapter<CourseView>(
    R.layout.item_course,
    onClick,
    RecyclerViewAdapter.DiffCallback(
        { oldItem, newItem -> oldItem?.id == newItem?.id },
        { oldItem, newItem -> oldItem == newItem }
    )
) {

    override fun getArguments(position: Int): SparseArray<Any?> = super.getArguments(position).apply {
        put(BR.longClickListener, LongClickListener(onLongClick))
    }
}
