/*
 * Shows a mixed list of mini-course cards, show-all cards and placeholders, picking each row's
 * layout by item type rather than the fixed layout id, which is passed as 0. The diff matches
 * courses by course id and other items by kind alone.
 */
package ru.melnonor.showcase.minicourse

import android.view.View
import ru.melnonor.coreuic.widget.recyclerView.RecyclerViewAdapter
import ru.melnonor.showcase.R
import ru.melnonor.showcase.recycler.ShowcaseRecyclerViewItem
import ru.melnonor.showcase.recycler.ShowcaseShowAllItem

class MiniCourseAdapterShowcase(
    onClick: (view: View, post: ShowcaseRecyclerViewItem?, position: Int) -> Unit,
) : RecyclerViewAdapter<ShowcaseRecyclerViewItem>(
    0,
    onClick,
    DiffCallback(
        areItemsTheSame = { oldItem, newItem ->
            if (oldItem is MiniCourseItem && newItem is MiniCourseItem) {
                // Two items whose courses are both null, or whose course ids are both null, count
                // as the same item.
                oldItem.course?.id == newItem.course?.id
            } else {
                if (oldItem is ShowcaseShowAllItem || newItem is ShowcaseShowAllItem) {
                    oldItem is ShowcaseShowAllItem && newItem is ShowcaseShowAllItem
                } else {
                    oldItem is MiniCourseSkeletonItem && newItem is MiniCourseSkeletonItem
                }
            }
        },
        areContentsTheSame = { oldItem, newItem ->
            oldItem == newItem
        }
    )
) {

    // Any item that is neither a course nor show-all, such as a skeleton, gets the placeholder
    // layout.
    override fun getLayoutId(position: Int): Int {
        return when (getItem(position)) {
            is MiniCourseItem -> R.layout.item_minicourse_showcase

            is ShowcaseShowAllItem -> R.layout.card_watch_all

            else -> R.layout.minicourse_showcase_placeholder
        }
    }
}
