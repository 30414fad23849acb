/*
 * Supplies the list adapter for a selection's content, where article rows, a header row and a
 * progress row share one list. The diff callback matches two article rows by their data id and any
 * other pair of rows by type, so a refreshed list only rebinds rows that really changed.
 */
package ru.melnonor.journal.ui.selections

import android.view.View
import ru.melnonor.coreuic.widget.recyclerView.RecyclerViewAdapter
import ru.melnonor.journal.R
import ru.melnonor.journal.ui.articles.ArticleDataItem
import ru.melnonor.journal.ui.articles.ArticleItem
import ru.melnonor.journal.ui.articles.ArticleItemType

class SelectionContentAdapter(
        onClick: (View, ArticleItem, Int) -> Unit
) : RecyclerViewAdapter<ArticleItem>(
        0,
        onClick = onClick,
        diffCallback = RecyclerViewAdapter.DiffCallback(
                areItemsTheSame = { oldItem, newItem ->
                    if (oldItem is ArticleDataItem && newItem is ArticleDataItem) {
                        // Two article rows count as the same item when their ids match, even if
                        // other fields differ; areContentsTheSame then decides whether the row is
                        // rebound.
                        oldItem.data.id == newItem.data.id
                    } else {
                        oldItem?.type == newItem?.type
                    }
                },
                areContentsTheSame = { oldItem, newItem ->  oldItem == newItem }
        )
) {
    override fun getLayoutId(position: Int): Int {
        return when (getItem(position).type) {
            ArticleItemType.ARTICLE_DATA_ITEM -> R.layout.item_article
            ArticleItemType.SELECTION_CONTENT_HEADER -> R.layout.item_selection_content_header
            else -> R.layout.item_progress
        }
    }
}
