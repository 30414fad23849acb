/*
 * Forwards every database podcast entity to the wrapped collector after mapping it with
 * toAppModel.
 */
package ru.melnonor.service.podcast

import kotlinx.coroutines.flow.FlowCollector
import ru.melnonor.service.db.mapping.toAppModel
import ru.melnonor.service.db.model.PodcastEntity
import ru.melnonor.shared.model.podcasts.Podcast

class PodcastFlowCollector(private val collector: FlowCollector<Podcast>) : FlowCollector<PodcastEntity> {
    override suspend fun emit(value: PodcastEntity) {
        // Suspends until the downstream collector has handled the mapped podcast.
        collector.emit(value.toAppModel())
    }
}
