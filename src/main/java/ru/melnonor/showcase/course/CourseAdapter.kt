/*
 * Shows a mixed showcase list of course entries and "show all" entries, picking a layout per row
 * and telling the diff logic how rows match. The base adapter gets layout id 0 because the layout
 * is chosen per row in getLayoutId.
 */
package ru.melnonor.showcase.course

import android.view.View
import ru.melnonor.coreuic.widget.recyclerView.RecyclerViewAdapter
import ru.melnonor.showcase.R
import ru.melnonor.showcase.recycler.ShowcaseRecyclerViewItem
import ru.melnonor.showcase.recycler.ShowcaseShowAllItem

class CourseAdapter(onClick: (View, ShowcaseRecyclerViewItem?, Int) -> Unit) :
    RecyclerViewAdapter<ShowcaseRecyclerViewItem>(
        0,
        onClick,
        RecyclerViewAdapter.DiffCallback(
            { oldItem, newItem ->
                if (oldItem is CourseItem && newItem is CourseItem) {
                    // Two course rows match when their course ids are equal, so two rows whose
                    // course or id is null also match.
                    oldItem.course?.id == newItem.course?.id
                } else {
                    // Any other pair matches only when both are show-all items, so a course row
                    // never matches a show-all row.
                    oldItem is ShowcaseShowAllItem && newItem is ShowcaseShowAllItem
                }
            },
            { oldItem, newItem -> oldItem == newItem }
        )
    ) {
    override fun getLayoutId(position: Int): Int {
        // Every row that is not a course row, such as the show-all entry, gets the watch-all card.
        return if (getItem(position) is CourseItem) {
            R.layout.item_course_showcase
        } else {
            R.layout.card_watch_all
        }
    }
}
