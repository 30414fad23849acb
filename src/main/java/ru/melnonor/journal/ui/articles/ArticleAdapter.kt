/*
 * Turns article list items into rows: the diff callback decides whether an old and a new row are
 * the same item, and getLayoutId picks each row's layout from its type and position.
 */
package ru.melnonor.journal.ui.articles

import android.view.View
import ru.melnonor.coreuic.widget.recyclerView.RecyclerViewAdapter
import ru.melnonor.journal.R

class ArticleAdapter(
    onClick: (view: View, item: ArticleItem, position: Int) -> Unit,
    private val isFirstArticleBig: Boolean = true,
) : RecyclerViewAdapter<ArticleItem>(
    0,
    onClick = onClick,
    diffCallback = DiffCallback(
        areItemsTheSame = { oldItem, newItem ->
            if (oldItem?.type  == ArticleItemType.PROGRESS ||
                newItem?.type == ArticleItemType.PROGRESS) {
                // A progress row matches only another progress row, so it is never matched with an
                // article.
                oldItem?.type == newItem?.type
            } else if (
                oldItem is ArticleDataItem && newItem is ArticleDataItem
            ) {
                // Articles match by id, so edited content counts as a change to the same row.
                oldItem.data.id == newItem.data.id

            } else if (
                oldItem is ArticleSelectionDataItem && newItem is ArticleSelectionDataItem) {
                oldItem.data.id == newItem.data.id
            } else {
                // Any other pair, such as two headers, matches by type alone.
                oldItem?.type == newItem?.type
            }
        },
        areContentsTheSame = {
                oldItem, newItem -> oldItem == newItem
        }
    )
) {

    override fun getLayoutId(position: Int): Int {
        return when (getItem(position).type) {
            ArticleItemType.ARTICLE_DATA_ITEM -> {
                if (isFirstArticleBig) {
                    // Only position 0 gets the big layout; articles at later positions use the
                    // regular layout.
                    if (position == 0) {
                        R.layout.item_article_big
                    } else R.layout.item_article
                } else R.layout.item_article
            }
            ArticleItemType.ARTICLE_SELECTION_DATA_ITEM -> R.layout.item_selection_article
            else -> R.layout.item_progress
        }
    }
}
