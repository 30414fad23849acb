/*
 * Replaces each incoming list of podcast entities with a list of their toAppModel results and
 * passes it on.
 */
package ru.melnonor.service.podcast

import kotlinx.coroutines.flow.FlowCollector
import ru.melnonor.service.db.mapping.toAppModel
import ru.melnonor.service.db.model.PodcastEntity
import ru.melnonor.shared.model.podcasts.Podcast

class PodcastsFlowCollector(private val collector: FlowCollector<List<Podcast>>) :
    FlowCollector<List<PodcastEntity>> {
    override suspend fun emit(value: List<PodcastEntity>) {
        // A new list is built on every emission, keeping the original order.
        collector.emit(value.map { it.toAppModel() })
    }
}
