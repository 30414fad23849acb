/*
 * Shows RubricElement rows in a list, choosing a layout for each element kind and telling rows
 * apart by kind and id when the list is diffed.
 */
package ru.melnonor.showcase.podcast

import android.view.View
import ru.melnonor.coreuic.widget.recyclerView.RecyclerViewAdapter
import ru.melnonor.showcase.R

class RubricAdapter(onClick: (view: View, data: RubricElement, position: Int) -> Unit) :
    RecyclerViewAdapter<RubricElement>(
        0,
        diffCallback = RecyclerViewAdapter.DiffCallback<RubricElement>({
                /**
                 * Headers match by rubric id and podcasts by podcast id, while any two buttons
                 * count as the same row; elements of different kinds never match.
                 */
                oldItem, newItem ->
            if (oldItem is RubricElement.HeaderItem && newItem is RubricElement.HeaderItem) {
                oldItem.rubric.id == newItem.rubric.id
            } else if (oldItem is RubricElement.PodcastItem && newItem is RubricElement.PodcastItem) {
                oldItem.podcast.id == newItem.podcast.id
            } else if (oldItem is RubricElement.ButtonItem && newItem is RubricElement.ButtonItem) {
                true
            } else {
                false
            }
        }, { oldItem, newItem ->
            oldItem == newItem
        }), onClick = onClick) {

    // Any element that is neither a header nor a podcast gets the button layout, which in this
    // sealed hierarchy means ButtonItem.
    override fun getLayoutId(position: Int): Int {
        val item = getItem(position)
        return if (item is RubricElement.HeaderItem) {
            R.layout.rubric_element_header
        } else if (item is RubricElement.PodcastItem) {
            R.layout.rubric_element_podcast
        } else R.layout.rubric_element_button
    }
}
