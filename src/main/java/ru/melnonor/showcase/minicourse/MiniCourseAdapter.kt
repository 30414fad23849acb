/*
 * Binds Article elements to item_minicourse_list rows; the diff treats two articles as one row
 * when their ids are equal, including both null, and redraws a row only when the objects differ by
 * equality.
 */
package ru.melnonor.showcase.minicourse

import android.view.View
import ru.melnonor.coreuic.widget.recyclerView.RecyclerViewAdapter
import ru.melnonor.shared.model.compilation.CompilationElement
import ru.melnonor.showcase.R

class MiniCourseAdapter(
    onClick: (view: View, post: CompilationElement.Article, position: Int) -> Unit,
) : RecyclerViewAdapter<CompilationElement.Article>(
    R.layout.item_minicourse_list,
    onClick,
    DiffCallback(
        { oldItem, newItem -> oldItem?.id == newItem?.id },
        { oldItem, newItem -> oldItem == newItem }
    )
)
