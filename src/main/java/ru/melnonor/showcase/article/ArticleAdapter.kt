/*
 * Shows a showcase row where article cards and show-all cards share one list. getLayoutId picks
 * each item's layout by its type, and the diff callback matches items across list updates.
 */
package ru.melnonor.showcase.article

import android.view.View

import ru.melnonor.coreuic.widget.recyclerView.RecyclerViewAdapter
import ru.melnonor.showcase.R
import ru.melnonor.showcase.recycler.ShowcaseRecyclerViewItem
import ru.melnonor.showcase.recycler.ShowcaseShowAllItem

class ArticleAdapter(
    onClick: (view: View, item: ShowcaseRecyclerViewItem?, position: Int) -> Unit,
) :
    RecyclerViewAdapter<ShowcaseRecyclerViewItem>(0, onClick, DiffCallback(
        areItemsTheSame = { oldItem, newItem ->
            if (oldItem is ArticleItem && newItem is ArticleItem) {
                // Articles match by id, so two items whose article is null also count as the same
                // item. Any other pair matches only if both are show-all items.
                oldItem.article?.id == newItem.article?.id
            } else
                oldItem is ShowcaseShowAllItem && newItem is ShowcaseShowAllItem
        },
        areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
    )) {

    override fun getLayoutId(position: Int): Int =
        when (getItem(position)) {
            is ArticleItem -> R.layout.item_article_showcase
            else -> R.layout.card_watch_all
        }


}
