/*
 * Maps each emitted list of podcast entities element by element with toAppModel and emits the new
 * list downstream.
 */
package ru.melnonor.service.podcast

import kotlinx.coroutines.flow.FlowCollector
import ru.melnonor.service.db.mapping.toAppModel
import ru.melnonor.service.db.model.PodcastEntity
import ru.melnonor.shared.model.podcasts.Podcast

class PodcastsByRubricFlowCollector(private val collector: FlowCollector<List<Podcast>>) :
    FlowCollector<List<PodcastEntity>> {
    override suspend fun emit(value: List<PodcastEntity>) {
        // Element order is kept, and an empty list stays empty.
        collector.emit(value.map { it.toAppModel() })
    }
}
