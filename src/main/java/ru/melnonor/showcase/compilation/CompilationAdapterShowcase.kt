/*
 * Works like the article showcase row, but for compilation cards. Compilation items and show-all
 * items share one list, and getLayoutId picks the card layout per position.
 */
package ru.melnonor.showcase.compilation

import android.view.View

import ru.melnonor.coreuic.widget.recyclerView.RecyclerViewAdapter
import ru.melnonor.showcase.R
import ru.melnonor.showcase.recycler.ShowcaseRecyclerViewItem
import ru.melnonor.showcase.recycler.ShowcaseShowAllItem

class CompilationAdapterShowcase(
    onClick: (view: View, item: ShowcaseRecyclerViewItem?, position: Int) -> Unit,
) :
    RecyclerViewAdapter<ShowcaseRecyclerViewItem>(0, onClick, DiffCallback(
        areItemsTheSame = { oldItem, newItem ->
            if (oldItem is CompilationItem && newItem is CompilationItem) {
                // Compilations match by id, so two items with null compilations match each other.
                // Mixed pairs match only when both are show-all items.
                oldItem.compilation?.id == newItem.compilation?.id
            } else
                oldItem is ShowcaseShowAllItem && newItem is ShowcaseShowAllItem
        },
        areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
    )) {

    // Anything that is not a compilation item, show-all items included, gets the watch-all card.
    override fun getLayoutId(position: Int): Int =
        when (getItem(position)) {
            is CompilationItem -> R.layout.item_compilation_showcase
            else -> R.layout.card_watch_all
        }



}
