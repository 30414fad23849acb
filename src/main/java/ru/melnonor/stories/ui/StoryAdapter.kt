/*
 * Picks the row layout for each story list item. A StoryItem uses the favorites miniature layout
 * when it is a favorites item and the regular miniature layout otherwise, while any other item
 * gets the skeleton layout. When diffing, a pair that is not two StoryItems never counts as the
 * same item.
 */
package ru.melnonor.stories.ui

import android.view.View
import ru.melnonor.coreuic.widget.recyclerView.RecyclerViewAdapter
import ru.melnonor.stories.R

class StoryAdapter(
    onClick: (view: View?, item: StoryRecyclerViewItem?, position: Int) -> Unit
) : RecyclerViewAdapter<StoryRecyclerViewItem>(
    0,
    onClick = onClick,
    diffCallback = DiffCallback(
        areItemsTheSame = { oldItem, newItem ->
            if (oldItem is StoryItem && newItem is StoryItem) {
                // Two favorites items both have a null story, so their ids compare equal and they
                // count as the same item.
                oldItem.story?.id == newItem.story?.id
            } else {
                false
            }
        },
        areContentsTheSame = { oldItem, newItem -> oldItem == newItem },
    )
) {

    override fun getLayoutId(position: Int): Int {
        return when (val item = getItem(position)) {
            is StoryItem -> {
                if (item.isFavorites()) {
                    R.layout.item_story_miniature_favorites
                } else {
                    R.layout.item_story_miniature
                }
            }
            else -> R.layout.item_story_skeleton
        }
    }

}
