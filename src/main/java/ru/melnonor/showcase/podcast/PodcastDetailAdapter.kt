/*
 * Sets up a list adapter for Podcast items that uses the item_podcast_detail layout and passes
 * clicks to the handler the caller supplies.
 */
package ru.melnonor.showcase.podcast

import android.view.View
import ru.melnonor.coreuic.widget.recyclerView.RecyclerViewAdapter
import ru.melnonor.shared.model.podcasts.Podcast
import ru.melnonor.showcase.R

/**
 * Items match by id, so two items whose ids are both null also match; their contents are compared
 * with ==.
 */
class PodcastDetailAdapter(
    onClick: ((view: View, item: Podcast, position: Int) -> Unit),
):
    RecyclerViewAdapter<Podcast>(
    R.layout.item_podcast_detail,
    onClick,
    DiffCallback(
        areItemsTheSame = { old, new -> old?.id == new?.id },
        areContentsTheSame = { old, new -> old == new },
    )
)
