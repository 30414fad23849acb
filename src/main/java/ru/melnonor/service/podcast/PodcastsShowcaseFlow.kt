/*
 * Wraps a flow of podcast entity lists so collectors receive app-model podcast lists instead.
 */
package ru.melnonor.service.podcast

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.melnonor.service.db.model.PodcastEntity
import ru.melnonor.shared.model.podcasts.Podcast

class PodcastsShowcaseFlow(private val flow: Flow<List<PodcastEntity>>) : Flow<List<Podcast>> {
    override suspend fun collect(collector: FlowCollector<List<Podcast>>) {
        // Conversion happens inside the upstream collection, so each list is mapped as it arrives.
        flow.collect(PodcastsShowcaseFlowCollector(collector))
    }
}
