/*
 * Declares access to mini-course data: observable flows of stored MiniCourseEntity rows, one-shot
 * suspending fetches of articles, closing prices and instrument data, a per-id completion flag,
 * and a purge.
 */
package ru.melnonor.service.minicourse

import kotlinx.coroutines.flow.Flow
import ru.melnonor.service.db.model.MiniCourseEntity
import ru.melnonor.shared.model.compilation.CompilationElement
import ru.melnonor.shared.model.instrument.ClosePriceData
import ru.melnonor.shared.model.instrument.InstrumentData

interface MiniCourseRepository {
    /**
     * The list itself is nullable, so collectors must treat null separately from an empty list.
     */
    fun getMiniCoursesFlow(): Flow<List<MiniCourseEntity>?>
    fun getMiniCourseFlow(id: Int): Flow<MiniCourseEntity?>
    suspend fun getMiniCourses(): List<CompilationElement.Article>?
    suspend fun getClosePrice(
        instrumentId: String,
        tradePlaceId: String,
        startDate: String,
        endDate: String,
        stepUnit: String,
        step: Int
    ): List<ClosePriceData>?
    suspend fun getInstrument(instrumentId: String, tradePlaceId: String): InstrumentData?
    suspend fun setMiniCourseIsDone(id: Int)
    suspend fun purge()
}
