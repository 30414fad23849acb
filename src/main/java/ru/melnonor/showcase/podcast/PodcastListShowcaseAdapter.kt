/*
 * Binds Podcast items into item_podcast_list_showcase rows and passes each tap to onClick with the
 * view, the podcast and an Int.
 */
package ru.melnonor.showcase.podcast

import android.view.View
import ru.melnonor.coreuic.widget.recyclerView.RecyclerViewAdapter
import ru.melnonor.shared.model.podcasts.Podcast
import ru.melnonor.showcase.R

/**
 * Rows match by id, with two null ids counted as equal, and a row is rebound when equals finds a
 * difference.
 */
class PodcastListShowcaseAdapter(
  onClick: (View, Podcast, Int) -> Unit
) : RecyclerViewAdapter<Podcast>(
    layoutId = R.layout.item_podcast_list_showcase,
    onClick = onClick,
    diffCallback = DiffCallback(
        areItemsTheSame = { oldItem, newItem -> oldItem?.id == newItem?.id },
        areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
    )
)
