/*
 * Lists instruments with a single fixed row layout. Rows match by id, and their contents match by
 * data-class equality over all fields.
 */
package ru.melnonor.showcase.minicourse

import android.view.View
import ru.melnonor.coreuic.widget.recyclerView.RecyclerViewAdapter
import ru.melnonor.showcase.R

class InstrumentAdapter(onClick: (View, InstrumentItem, Int) -> Unit) : RecyclerViewAdapter<InstrumentItem>(
    R.layout.item_minicourse_instrument,
    onClick,
    RecyclerViewAdapter.DiffCallback(
        { oldItem, newItem -> oldItem?.id == newItem?.id },
        { oldItem, newItem -> oldItem == newItem }
    )
)
