/*
 * Adapts nullable CourseBigItem rows for a recycler list, picking each row's layout from its type
 * and giving null rows their own layout. Every row's binding arguments carry a close-click
 * listener, showClose set to true and nullText when set. Diffing matches ShortCourseBigItem rows
 * or nulls by id, and all other rows by type.
 */
package ru.melnonor.study.ui.dashboard

import android.annotation.SuppressLint
import android.util.SparseArray
import android.view.View
import androidx.annotation.LayoutRes
import ru.melnonor.coreuic.widget.recyclerView.ClickListener
import ru.melnonor.coreuic.widget.recyclerView.RecyclerViewAdapter
import ru.melnonor.study.BR
import ru.melnonor.study.R

class CourseBigAdapter(
    onClick: (View, CourseBigItem?, Int) -> Unit,
    private val onCourseCloseClick: (View, CourseBigItem?, Int) -> Unit
) : RecyclerViewAdapter<CourseBigItem?>(0, onClick,
    RecyclerViewAdapter.DiffCallback(
        areItemsTheSame = { oldItem, newItem ->
            if ((oldItem == null || oldItem is ShortCourseBigItem) &&
                (newItem == null || newItem is ShortCourseBigItem)
            ) (oldItem as? ShortCourseBigItem)?.id ==
                    (newItem as? ShortCourseBigItem)?.id else
                oldItem?.type == newItem?.type
        },
        areContentsTheSame = { oldItem, newItem -> oldItem == newItem })) {

    var nullText: String? = null

    @LayoutRes
    override fun getLayoutId(position: Int) = when (getItem(position)?.type) {
        null -> R.layout.item_course_big_null
        CourseBigItemType.COURSE -> R.layout.item_course_big
        CourseBigItemType.START_INVEST -> R.layout.layout_start_invest
        CourseBigItemType.HEADER -> R.layout.item_course_big_header
    }

    override fun getArguments(position: Int): SparseArray<Any?> {
        val args = super.getArguments(position)

        args.put(BR.closeClickListener, ClickListener(onCourseCloseClick))

        nullText?.let {
            args.put(BR.nullText, it)
        }
        args.put(BR.showClose, true)
        val item = getItem(position)
        // Only StartInvestCourseBigItem rows get the broker-account flag, and other rows leave it
        // unset.
        if (item is StartInvestCourseBigItem) {
            args.put(BR.isBrokerAccountOpened, item.isBrokerAccountOpened)
        }
        return args
    }

    @SuppressLint("NotifyDataSetChanged")
    fun changeNullText(text: String) {
        nullText = text
        // Rebinds all rows, since the arguments of every row read nullText.
        notifyDataSetChanged()
    }
}
