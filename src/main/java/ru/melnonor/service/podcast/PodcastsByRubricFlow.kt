/*
 * Turns each emitted list of database podcast entities into a list of app-model podcasts for the
 * downstream collector.
 */
package ru.melnonor.service.podcast

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.melnonor.service.db.model.PodcastEntity
import ru.melnonor.shared.model.podcasts.Podcast

class PodcastsByRubricFlow(private val flow: Flow<List<PodcastEntity>>) : Flow<List<Podcast>> {
    override suspend fun collect(collector: FlowCollector<List<Podcast>>) {
        // Upstream errors and cancellation pass through unchanged.
        flow.collect(PodcastsByRubricFlowCollector(collector))
    }
}
