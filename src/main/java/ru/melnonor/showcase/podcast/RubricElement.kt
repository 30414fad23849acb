/*
 * Models the three row kinds of the rubric list; each takes its colour string from its rubric, and
 * a podcast row takes it from the podcast's own rubric.
 */
package ru.melnonor.showcase.podcast

import ru.melnonor.shared.model.podcasts.Podcast
import ru.melnonor.shared.model.podcasts.Rubric

sealed class RubricElement(open val color: String) {
    class HeaderItem(val rubric: Rubric) : RubricElement(rubric.color)
    class PodcastItem(val podcast: Podcast) : RubricElement(podcast.rubric.color)
    class ButtonItem(val rubric: Rubric, val showAllPodcasts: Boolean) :
        RubricElement(rubric.color)
}
