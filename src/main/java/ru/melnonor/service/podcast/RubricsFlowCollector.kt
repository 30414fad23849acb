/*
 * Maps each incoming list of rubric entities with toAppModel and emits the result to the wrapped
 * collector.
 */
package ru.melnonor.service.podcast

import kotlinx.coroutines.flow.FlowCollector
import ru.melnonor.service.db.mapping.toAppModel
import ru.melnonor.service.db.model.RubricEntity
import ru.melnonor.shared.model.podcasts.Rubric

class RubricsFlowCollector(private val collector: FlowCollector<List<Rubric>>) : FlowCollector<List<RubricEntity>> {
    override suspend fun emit(value: List<RubricEntity>) {
        // An empty list is forwarded as empty; order is kept.
        collector.emit(value.map { it.toAppModel() })
    }
}
