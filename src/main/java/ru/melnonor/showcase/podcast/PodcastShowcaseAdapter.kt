/*
 * Shows showcase items where podcast entries use the podcast card layout and every other item uses
 * the watch-all card. The diff callback decides row identity, getLayoutId picks a layout per
 * position, and getArguments adds a download handler to the base adapter's binding variables.
 */
package ru.melnonor.showcase.podcast

import android.util.SparseArray
import android.view.View

import ru.melnonor.coreuic.widget.recyclerView.ClickListener
import ru.melnonor.coreuic.widget.recyclerView.RecyclerViewAdapter
import ru.melnonor.shared.model.podcasts.Podcast
import ru.melnonor.showcase.BR
import ru.melnonor.showcase.R
import ru.melnonor.showcase.recycler.ShowcaseRecyclerViewItem
import ru.melnonor.showcase.recycler.ShowcaseShowAllItem

internal class PodcastShowcaseAdapter(
    onClick: (view: View, item: ShowcaseRecyclerViewItem?, position: Int) -> Unit,
    private val onDownloadClick: (view: View, item: Podcast, position: Int) -> Unit,
) : RecyclerViewAdapter<ShowcaseRecyclerViewItem>(
    0,
    onClick,
    RecyclerViewAdapter.DiffCallback<ShowcaseRecyclerViewItem>(
        areItemsTheSame = { oldItem, newItem ->
            if(oldItem is PodcastItem && newItem is PodcastItem)
                oldItem.podcast.id == newItem.podcast.id
            else
                oldItem is ShowcaseShowAllItem && newItem is ShowcaseShowAllItem
        },
        areContentsTheSame = { oldItem: ShowcaseRecyclerViewItem, newItem: ShowcaseRecyclerViewItem -> oldItem == newItem }
    )
) {

    override fun getLayoutId(position: Int): Int = if(getItem(position) is PodcastItem) {
        R.layout.item_podcast_showcase
    } else {
        R.layout.card_watch_all
    }

    override fun getArguments(position: Int): SparseArray<Any?> {
        return super.getArguments(position).apply {
            // Added unconditionally, so the watch-all row receives this binding variable too.
            put(BR.downloadClickListener, ClickListener(onDownloadClick))
        }
    }
}
