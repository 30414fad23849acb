/*
 * Presents a flow of podcast entity lists as a flow of app-model podcast lists, converting each
 * list.
 */
package ru.melnonor.service.podcast

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.melnonor.service.db.model.PodcastEntity
import ru.melnonor.shared.model.podcasts.Podcast

class PodcastsFlow(private val flow: Flow<List<PodcastEntity>>) : Flow<List<Podcast>> {
    override suspend fun collect(collector: FlowCollector<List<Podcast>>) {
        // Nothing is cached, so each collect re-collects the upstream.
        flow.collect(PodcastsFlowCollector(collector))
    }
}
