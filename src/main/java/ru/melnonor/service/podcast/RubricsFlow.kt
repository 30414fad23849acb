/*
 * Presents a flow of database rubric entity lists as a flow of app-model rubric lists.
 */
package ru.melnonor.service.podcast

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.melnonor.service.db.model.RubricEntity
import ru.melnonor.shared.model.podcasts.Rubric

class RubricsFlow(private val flow: Flow<List<RubricEntity>>) : Flow<List<Rubric>> {
    override suspend fun collect(collector: FlowCollector<List<Rubric>>) {
        // Each collect runs the upstream again, and its errors pass through unchanged.
        flow.collect(RubricsFlowCollector(collector))
    }
}
