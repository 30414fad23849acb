/*
 * Adapter variant that tracks one selected position and passes it to every row as the
 * selectedItemPosition binding variable. A row click selects that row, then calls the caller's
 * onClick. Each setSelection overload stores the position and redraws all rows.
 */
package ru.melnonor.coreuic.widget.recyclerView

import android.util.SparseArray
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.MainThread
import ru.melnonor.coreuic.BR

open class SingleSelectionAdapter<T>(
    @LayoutRes layoutId: Int,
    onClick: (view: View, item: T, position: Int) -> Unit,
    val diffCallback: RecyclerViewAdapter.DiffCallback<T>
) : RecyclerViewAdapter<T>(layoutId, onClick, diffCallback) {

    private var selectedItemPosition: Int? = null

    override var clickListener: ClickListener<T> = ClickListener { view, item, position ->
        setSelection(position)
        onClick.invoke(view, item, position)
    }

    override fun getArguments(position: Int): SparseArray<Any?> {
        return super.getArguments(position).apply {
            put(BR.selectedItemPosition, selectedItemPosition)
        }
    }

    @MainThread
    fun setSelection(position: Int?) {
        selectedItemPosition = position
        notifyDataSetChanged()
    }

    @MainThread
    fun setSelection(item: T) {
        // indexOf stores -1 when the item is not in the current list.
        selectedItemPosition = currentList.indexOf(item)
        notifyDataSetChanged()
    }
}
