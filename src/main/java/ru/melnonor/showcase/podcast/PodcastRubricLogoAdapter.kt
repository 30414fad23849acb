/*
 * Binds Rubric items into item_rubric_logo rows and passes each tap to onClick with the view, the
 * rubric and an Int.
 */
package ru.melnonor.showcase.podcast

import android.view.View
import ru.melnonor.coreuic.widget.recyclerView.RecyclerViewAdapter
import ru.melnonor.shared.model.podcasts.Rubric
import ru.melnonor.showcase.R

/**
 * Rows match by id, with two null ids counted as equal, and a row is rebound when equals finds a
 * difference.
 */
class PodcastRubricLogoAdapter(
    onClick: (View, Rubric, Int) -> Unit
) : RecyclerViewAdapter<Rubric>(
    layoutId = R.layout.item_rubric_logo,
    onClick = onClick,
    diffCallback = DiffCallback(
        areItemsTheSame = { oldItem, newItem -> oldItem?.id == newItem?.id },
        areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
    )
)
