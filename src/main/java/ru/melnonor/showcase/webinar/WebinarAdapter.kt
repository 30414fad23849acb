/*
 * Shows a mixed list of webinar cards and show-all cards, picking each row's layout from its item
 * type. A diff callback decides which rows are the same entry, so list updates rebind only changed
 * rows. Clicks go straight to the base adapter.
 */
package ru.melnonor.showcase.webinar

import android.view.View

import ru.melnonor.coreuic.widget.recyclerView.RecyclerViewAdapter
import ru.melnonor.showcase.R
import ru.melnonor.showcase.recycler.ShowcaseRecyclerViewItem
import ru.melnonor.showcase.recycler.ShowcaseShowAllItem

class WebinarAdapter(onClick: (view: View, item: ShowcaseRecyclerViewItem?, position: Int) -> Unit) :
    RecyclerViewAdapter<ShowcaseRecyclerViewItem>(
        layoutId = 0,
        onClick = onClick,
        diffCallback = DiffCallback(
            areItemsTheSame = { oldItem, newItem ->
                when {
                    (oldItem is WebinarItem && newItem is WebinarItem) -> {
                        // Two webinar rows are the same entry when their webinar ids match; two
                        // null webinars also match, since null equals null.
                        oldItem.webinar?.id == newItem.webinar?.id
                    }
                    (oldItem is ShowcaseShowAllItem && newItem is ShowcaseShowAllItem) -> {
                        // Any two show-all items count as the same entry, as the card holds no
                        // data.
                        true
                    }
                    else -> false
                }
            },
            areContentsTheSame = { oldItem, newItem ->
                oldItem == newItem
            }
        )
    ) {

    // Every item that is not a webinar, the show-all item included, gets the watch-all card
    // layout.
    override fun getLayoutId(position: Int) = when (getItem(position)) {
        is WebinarItem -> R.layout.item_webinar_showcase
        else -> R.layout.card_watch_all
    }
}
