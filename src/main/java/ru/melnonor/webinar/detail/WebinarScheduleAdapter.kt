/*
 * Binds schedule rows to a layout picked by each item's type, and gives the base adapter diff
 * rules for list updates.
 */
package ru.melnonor.webinar.detail

import android.view.View

import ru.melnonor.coreuic.widget.recyclerView.RecyclerViewAdapter
import ru.melnonor.shared.model.webinar.ScheduleItem
import ru.melnonor.shared.model.webinar.ScheduleItemType
import ru.melnonor.webinar.R

class WebinarScheduleAdapter(
    onClick: (View, ScheduleItem, Int) -> Unit = { _, _, _ -> }
) : RecyclerViewAdapter<ScheduleItem>(
    0,
    onClick,
    RecyclerViewAdapter.DiffCallback(::isItemsTheSame, ::isContentTheSame)
) {

    // Any type other than the three matched here gets the description layout.
    override fun getLayoutId(position: Int): Int = when (getItem(position).type) {
        ScheduleItemType.SESSION_DATE -> R.layout.item_session_date
        ScheduleItemType.HOST -> R.layout.item_host
        ScheduleItemType.SESSION_TITLE -> R.layout.item_session_title
        else -> R.layout.item_session_description
    }

    private companion object {

        /**
         * Two items are the same row only when both type and id match, so items of different types
         * that share an id stay separate rows.
         */
        private fun isItemsTheSame(old: ScheduleItem?, new: ScheduleItem?) =
            old?.type == new?.type &&
                    old?.id == new?.id

        private fun isContentTheSame(old: ScheduleItem?, new: ScheduleItem?) =
            old == new

    }
}
