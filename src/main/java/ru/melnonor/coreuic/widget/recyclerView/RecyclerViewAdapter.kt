/*
 * Generic list adapter that draws each item through a data-binding layout. ListAdapter diffs
 * submitted lists with the lambda-backed DiffCallback. onCreateViewHolder inflates the layout
 * whose id arrives as the view type. onBindViewHolder builds a SparseArray of binding variables
 * (item, click listener, position), which ViewHolder.bind pushes into the binding. Subclasses can
 * pick a layout per position by overriding getLayoutId, or add variables by overriding
 * getArguments.
 */
package ru.melnonor.coreuic.widget.recyclerView

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.melnonor.coreuic.BR

open class RecyclerViewAdapter<T>(
    @LayoutRes private val layoutId: Int,
    onClick: (view: View, item: T, position: Int) -> Unit,
    diffCallback: DiffCallback<T>
) : ListAdapter<T, RecyclerViewAdapter.ViewHolder>(diffCallback) {

    /**
     * Open so subclasses can replace it; getArguments reads it on every bind, so a new value
     * reaches rows bound after the change.
     */
    open var clickListener: ClickListener<T> = ClickListener(onClick)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val arguments = getArguments(position)
        holder.bind(arguments)
    }

    open fun getArguments(position: Int): SparseArray<Any?> {
        val item = getItem(position)
        return SparseArray<Any?>().apply {
            put(BR.item, item)
            put(BR.clickListener, clickListener)
            put(BR.position, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewAdapter.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * The layout resource id doubles as the view type, so rows with different layouts get separate
     * holders and onCreateViewHolder can inflate the id directly.
     */
    override fun getItemViewType(position: Int): Int {
        return getLayoutId(position)
    }

    @LayoutRes
    open fun getLayoutId(position: Int): Int {
        return layoutId
    }

    class DiffCallback<T>(
        private val areItemsTheSame: (oldItem: T, newItem: T) -> Boolean,
        private val areContentsTheSame: (oldItem: T, newItem: T) -> Boolean
    ): DiffUtil.ItemCallback<T>() {

        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
            return areItemsTheSame.invoke(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
            return areContentsTheSame.invoke(oldItem, newItem)
        }
    }

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(arguments: SparseArray<Any?>) = arguments.run {
            if (size() > 0) {
                repeat(size()) { index ->
                    binding.setVariable(keyAt(index), valueAt(index))
                }
            }
            // Applies the variables at once rather than on the next frame, so a recycled row shows
            // the new item before it is measured.
            binding.executePendingBindings()
        }
    }
}
