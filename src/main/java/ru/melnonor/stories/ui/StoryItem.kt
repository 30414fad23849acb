/*
 * Holds either one story, or (through the list constructor) a favorites group whose story stays
 * null, which makes isFavorites() true.
 */
package ru.melnonor.stories.ui

import ru.melnonor.shared.model.stories.Story

class StoryItem(
    val story: Story? = null
) : StoryRecyclerViewItem {

    constructor(stories: List<Story>) : this() {
        this.stories = stories
    }

    var stories: List<Story>? = null

    fun isFavorites(): Boolean = story == null

}
