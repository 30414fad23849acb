/*
 * Binds compilation element rows to a RecyclerView, picking each row's layout from its type and
 * diffing list updates by element id.
 */
package ru.melnonor.showcase.compilation

import android.view.View

import ru.melnonor.coreuic.widget.recyclerView.RecyclerViewAdapter
import ru.melnonor.showcase.R

/**
 * Two course rows, or two article rows, count as the same item when their data ids match. Any
 * other pairing falls back to comparing types, so any header matches any header. None of the item
 * classes override equals, so contents count as unchanged only for the identical instance.
 */
class CompilationElementItemAdapter(
    onClick: (View, CompilationElementItem, Int) -> Unit
) : RecyclerViewAdapter<CompilationElementItem>(
    0,
    onClick,
    DiffCallback(
        areItemsTheSame = { oldItem, newItem ->
            if(oldItem is CompilationElementItem.Article && newItem is CompilationElementItem.Article )
                oldItem.data.id == newItem.data.id
            else if (oldItem is CompilationElementItem.Course && newItem is CompilationElementItem.Course )
                oldItem.data.id == newItem.data.id
            else
                oldItem?.type == newItem?.type
        },
        areContentsTheSame = { oldItem, newItem ->
            oldItem == newItem
        }
    )
) {

    override fun getLayoutId(position: Int): Int {
        val item = getItem(position)
        // The when covers every enum value, so adding a row type requires a layout here.
        return when (item.type) {
            CompilationElementItemType.COURSE -> R.layout.item_compilation_element_course
            CompilationElementItemType.ARTICLE -> R.layout.item_compilation_element_article
            CompilationElementItemType.HEADER -> R.layout.item_compilation_element_header
        }
    }
}
