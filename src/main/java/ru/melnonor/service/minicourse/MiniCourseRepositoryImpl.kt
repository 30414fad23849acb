/*
 * Supplies mini-course data: the article list comes from the first compilation via
 * CompilationRepository, completion state is kept in MiniCourseDao and exposed as flows, and
 * instrument and close-price data are fetched from InstrumentsWebApi on the IO dispatcher. Both
 * network methods follow one pattern: 200 and 204 yield the body, 403 logs the session out and
 * yields null, and any other code throws. Every failure is logged and rethrown, except host-lookup
 * and timeout errors, which become NoInternetException when isInternetAvailable() reports no
 * connection.
 */
package ru.melnonor.service.minicourse

import com.squareup.moshi.JsonDataException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import ru.melnonor.service.compilation.CompilationRepository
import ru.melnonor.service.db.access.MiniCourseDao
import ru.melnonor.service.db.model.MiniCourseEntity
import ru.melnonor.service.remote.ApiServiceBase
import ru.melnonor.service.remote.adapter.api.InstrumentsWebApi
import ru.melnonor.service.remote.mapping.instrument.toAppModel
import ru.melnonor.service.session.SessionService
import ru.melnonor.shared.exception.NoInternetException
import ru.melnonor.shared.log.LoggerFactory
import ru.melnonor.shared.model.compilation.CompilationElement
import ru.melnonor.shared.model.instrument.ClosePriceData
import ru.melnonor.shared.model.instrument.InstrumentData

class MiniCourseRepositoryImpl(
    loggerFactory: LoggerFactory,
    sessionService: SessionService,
    private val compilationRepository: CompilationRepository,
    private val instrumentsWebApi: InstrumentsWebApi,
    private val miniCourseDao: MiniCourseDao,
) : ApiServiceBase(loggerFactory, sessionService),
    MiniCourseRepository {
    override suspend fun getMiniCourses(): List<CompilationElement.Article>? {
        // Only the first compilation is used, and a missing result at any step yields null rather
        // than an empty list.
        val compilations = compilationRepository.getCompilations(1) ?: return null
        val compilation = compilations.firstOrNull() ?: return null
        val compilationDetail = compilationRepository.getCompilationDetail(compilation.id) ?: return null
        val miniCourseElements = compilationDetail.elements ?: return null
        // distinctBy runs before filterIsInstance, so duplicates are removed across all element
        // types: if ids [5 (non-article), 5 (article)] arrive, the first is kept and then filtered
        // out, so no article with id 5 is returned.
        return miniCourseElements
            .distinctBy { it.id }
            .filterIsInstance<CompilationElement.Article>()
    }

    /**
     * Both flows are returned straight from the DAO with no dispatcher switch or mapping.
     */
    override fun getMiniCourseFlow(id: Int): Flow<MiniCourseEntity?> =
        miniCourseDao.getMiniCourseFlow(id)

    override fun getMiniCoursesFlow(): Flow<List<MiniCourseEntity>?> =
        miniCourseDao.getMiniCoursesFlow()

    override suspend fun setMiniCourseIsDone(id: Int) {
        // Completion is recorded by upserting with true, so repeated calls are harmless, and
        // nothing here sets it back to false.
        miniCourseDao.upsert(MiniCourseEntity(id, true))
    }

    override suspend fun getInstrument(
        instrumentId: String,
        tradePlaceId: String
    ): InstrumentData? = withContext(Dispatchers.IO) {
        try {
            val response = instrumentsWebApi.getInstrument(
                instrumentId,
                tradePlaceId,
            )
            // A 204 response normally has no body, so body() is null and the method returns null.
            val body = when (response.code()) {
                200,
                204,
                -> {
                    response.body()
                }

                // Denied access returns null instead of throwing, so callers see the same result
                // as for absent data.
                403 -> {
                    // Access denied
                    sessionService.doLogout()
                    null
                }

                else -> {
                    // Other unexpected types
                    throw Exception("Invalid code ${response.code()}")
                }
            }
            val data = body?.toAppModel()
            // Only the first instrument is returned, and an empty collection throws an index
            // exception, which the catch block rethrows.
            data?.instrument?.get(0)
        } catch (e: Throwable) {
            // The generic Exception thrown above for unexpected codes also reaches this block and
            // is rethrown unchanged by the else branch.
            logger.e("Error execute web request: ${e.javaClass.name} - ${e.message}", e)
            when {
                e is JsonDataException -> {
                    throw e
                }

                e is UnknownHostException || e is SocketTimeoutException -> {
                    // With a working connection, the original exception keeps its type.
                    // NoInternetException is thrown only when the device reports no connection.
                    if (isInternetAvailable()) {
                        throw e
                    }
                    throw NoInternetException()
                }

                else -> {
                    throw e
                }
            }
        }
    }

    /**
     * @param instrumentId is instrument id
     * @param tradePlaceId is trade place id
     * @param startDate is begin processing period
     * @param endDate is end processing period
     * @param stepUnit time unit
     * @param step count of the [stepUnit]
     *
     * @return null if the data does not exist
     * @throws JsonDataException when an error occurs while parsing the JSON data
     * @throws NoInternetException no connection to the Internet
     */
    override suspend fun getClosePrice(
        instrumentId: String,
        tradePlaceId: String,
        startDate: String,
        endDate: String,
        stepUnit: String,
        step: Int
    ): List<ClosePriceData>? = withContext(Dispatchers.IO) {
        try {
            val response = instrumentsWebApi.getClosePrice(
                instrumentId,
                tradePlaceId,
                startDate = startDate,
                endDate = endDate,
                stepUnit = stepUnit,
                step = step,
            )
            // Status codes are handled exactly as in getInstrument, so a 403 here also logs the
            // user out.
            val body = when (response.code()) {
                200,
                204,
                -> {
                    response.body()
                }

                403 -> {
                    // Access denied
                    sessionService.doLogout()
                    null
                }

                else -> {
                    // Other unexpected types
                    throw Exception("Invalid code ${response.code()}")
                }
            }
            val data = body?.toAppModel()
            // The close-price list is returned as mapped and may be null even after a 200
            // response.
            data?.closePrice
        } catch (e: Throwable) {
            logger.e("Error execute web request: ${e.javaClass.name} - ${e.message}", e)
            when {
                e is JsonDataException -> {
                    throw e
                }

                e is UnknownHostException || e is SocketTimeoutException -> {
                    if (isInternetAvailable()) {
                        throw e
                    }
                    throw NoInternetException()
                }

                else -> {
                    throw e
                }
            }
        }
    }

    override suspend fun purge() {
        // Clearing the local mini-course records runs on the IO dispatcher, unlike the flow
        // getters.
        withContext(Dispatchers.IO) {
            miniCourseDao.purge()
        }
    }
}
