/*
 * Sends each emitted list of podcast entities downstream as a list of app-model podcasts of the
 * same size.
 */
package ru.melnonor.service.podcast

import kotlinx.coroutines.flow.FlowCollector
import ru.melnonor.service.db.mapping.toAppModel
import ru.melnonor.service.db.model.PodcastEntity
import ru.melnonor.shared.model.podcasts.Podcast

class PodcastsShowcaseFlowCollector(private val collector: FlowCollector<List<Podcast>>) :
    FlowCollector<List<PodcastEntity>> {
    override suspend fun emit(value: List<PodcastEntity>) {
        // For example, a list of three entities is emitted as three mapped podcasts in the same
        // order.
        collector.emit(value.map { it.toAppModel() })
    }
}
