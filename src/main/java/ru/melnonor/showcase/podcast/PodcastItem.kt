package ru.melnonor.showcase.podcast

import ru.melnonor.shared.model.podcasts.Podcast
import ru.melnonor.showcase.recycler.ShowcaseRecyclerViewItem

/**
 * Элемент витрины с подкастом
 */
class PodcastItem(val podcast: Podcast) : ShowcaseRecyclerViewItem
