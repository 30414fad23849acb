/*
 * Exposes a flow of database podcast entities as a flow of app-model podcasts, converting one
 * element per emission.
 */
package ru.melnonor.service.podcast

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.melnonor.service.db.model.PodcastEntity
import ru.melnonor.shared.model.podcasts.Podcast

class PodcastFlow(private val flow: Flow<PodcastEntity>) : Flow<Podcast> {
    override suspend fun collect(collector: FlowCollector<Podcast>) {
        // Each collect call starts a fresh upstream collection.
        flow.collect(PodcastFlowCollector(collector))
    }
}
