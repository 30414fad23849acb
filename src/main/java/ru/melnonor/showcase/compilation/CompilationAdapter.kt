/*
 * Lists compilations with one fixed layout. Two entries are the same item when their ids match,
 * and unchanged when they are equal.
 */
package ru.melnonor.showcase.compilation

import android.view.View

import ru.melnonor.coreuic.widget.recyclerView.RecyclerViewAdapter
import ru.melnonor.shared.model.compilation.Compilation
import ru.melnonor.showcase.R

class CompilationAdapter(
    onClick: ((view: View, item: Compilation, position: Int) -> Unit),
) :
    RecyclerViewAdapter<Compilation>(
        R.layout.item_compilation_list, onClick, DiffCallback(
            areItemsTheSame = { oldItem, newItem ->
                oldItem?.id == newItem?.id
            },
            areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
        )
    )
