/*
 * Binds LessonView items to item_lesson rows through a data-binding RecyclerViewAdapter. Each row
 * gets the click, download-click and long-click handlers and one course-availability flag shared
 * by every row. Diffing matches rows by id and compares their content by data-class equality.
 */
package ru.melnonor.courses.ui.course

import android.util.SparseArray
import android.view.View
import ru.melnonor.coreuic.widget.recyclerView.ClickListener
import ru.melnonor.coreuic.widget.recyclerView.LongClickListener
import ru.melnonor.coreuic.widget.recyclerView.RecyclerViewAdapter
import ru.melnonor.courses.BR
import ru.melnonor.courses.R

class LessonAdapter(
    onClick: (View, LessonView, Int) -> Unit,
    private val onDownloadClick: (View, LessonView, Int) -> Unit,
    private val onLongClick: (item: LessonView, position: Int) -> Boolean,
) : RecyclerViewAdapter<LessonView>(
        R.layout.item_lesson,
        onClick,
        DiffCallback(
            areItemsTheSame = { oldItem, newItem -> oldItem?.id == newItem?.id },
            areContentsTheSame = { oldItem, newItem -> oldItem == newItem },
        ),
    ) {
    // Stays null until changeIsCourseAvailable sets it.
    private var isCourseAvailable: Boolean? = null

    // Adds the download listener, the long-click listener and the availability flag under their BR
    // keys to the base arguments.
    override fun getArguments(position: Int): SparseArray<Any?> {
        val arguments = super.getArguments(position)
        arguments.put(BR.downloadClickListener, ClickListener(onDownloadClick))
        arguments.put(BR.longClickListener, LongClickListener(onLongClick))
        arguments.put(BR.isCourseAvailable, isCourseAvailable)
        return arguments
    }

    // Rebinds every row because the flag is not part of LessonView, so item diffing cannot see the
    // change.
    fun changeIsCourseAvailable(newValue: Boolean?) {
        isCourseAvailable = newValue
        notifyDataSetChanged()
    }
}
