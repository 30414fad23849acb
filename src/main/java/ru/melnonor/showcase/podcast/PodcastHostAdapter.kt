/*
 * Adapter for the flattened host list, where group headers and hosts share one list. Each position
 * gets the group or host layout by its kind. Diffing matches items by id only within the same kind
 * and compares contents by equality.
 */
package ru.melnonor.showcase.podcast

import android.view.View
import ru.melnonor.coreuic.widget.recyclerView.RecyclerViewAdapter
import ru.melnonor.showcase.R

internal class PodcastHostAdapter(
    onClick: (View, HostElement, Int) -> Unit
) : RecyclerViewAdapter<HostElement>(
    0,
    onClick,
    diffCallback = DiffCallback(
        areItemsTheSame = { oldItem, newItem ->
            if (oldItem is HostElement.HostGroupItem && newItem is HostElement.HostGroupItem) {
                oldItem.hostGroup.id == newItem.hostGroup.id
            } else if (oldItem is HostElement.HostItem && newItem is HostElement.HostItem) {
                oldItem.host.id == newItem.host.id
            } else {
                // A group and a host never count as the same item, even with equal ids.
                false
            }
        },
        areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
    )
) {
    override fun getLayoutId(position: Int): Int =
        if (getItem(position) is HostElement.HostGroupItem) R.layout.item_podcast_host_group else R.layout.item_podcast_host
}
