/*
 * Fetches compilation lists and single compilation details from the web API on the IO dispatcher
 * and maps the DTOs into app models. Both methods take the same path: call the API, keep the body
 * for 200 or 204, log the session out and return null on 403, and throw on any other code. Every
 * failure is logged and rethrown. Host-lookup and timeout failures become NoInternetException when
 * the inherited connectivity check reports no internet. The logger, session service and
 * connectivity check come from ApiServiceBase.
 */
package ru.melnonor.service.compilation

import com.squareup.moshi.JsonDataException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melnonor.service.remote.ApiServiceBase
import ru.melnonor.service.remote.adapter.api.CompilationWebApi
import ru.melnonor.service.remote.data.compilation.ArticleCompilationElementDto
import ru.melnonor.service.remote.data.compilation.CourseCompilationElementDto
import ru.melnonor.service.remote.mapping.compilation.toAppModel
import ru.melnonor.service.session.SessionService
import ru.melnonor.shared.exception.NoInternetException
import ru.melnonor.shared.log.LoggerFactory
import ru.melnonor.shared.model.compilation.Compilation
import ru.melnonor.shared.model.compilation.CompilationDetail

class CompilationRepositoryImpl(
    loggerFactory: LoggerFactory,
    sessionService: SessionService,
    private val compilationWebApi: CompilationWebApi
) : ApiServiceBase(loggerFactory, sessionService), CompilationRepository {
    /**
     * Callers that omit type get 0, the default declared on the interface.
     */
    override suspend fun getCompilations(type: Int): List<Compilation>? = withContext(Dispatchers.IO) {
        return@withContext try {
            val response = compilationWebApi.getCompilations(type)

            // Any other code, e.g. 500, throws here; the catch below logs it and rethrows it
            // unchanged.
            val result = when (response.code()) {
                // A 204 usually carries no body, so result is then null and the method returns
                // null.
                200, 204 -> response.body()
                403 -> {
                    // A 403 does not throw: the caller just gets null after logout.
                    sessionService.doLogout()
                    null
                }
                else -> throw Exception("Invalid code ${response.code()}")
            }

            // A null body or null data yields null; an empty data list yields an empty list.
            result?.data?.map { it.toAppModel() }
        } catch (err: Throwable) {
            // Throwable is caught, so coroutine cancellation is also logged before being rethrown.
            logger.e("Error execute web request: ${err::class.java.name} - ${err.message}", err)

            when (err) {
                //если ошибка парсинга, то пробросим ее в вызывающий код, так как это ошибка в формате данных и мы должны о ней узнать
                is JsonDataException -> throw err

                is UnknownHostException,
                is SocketTimeoutException -> {
                    // With connectivity present, the original exception is kept so the caller sees
                    // a host or server problem rather than a missing network.
                    if (isInternetAvailable()) {
                        throw err
                    } else {
                        // The original exception is not attached as the cause.
                        throw NoInternetException()
                    }
                }
                else -> throw err
            }
        }
    }

    /**
     * Follows the same status handling and error mapping as getCompilations, for one compilation
     * by id.
     */
    override suspend fun getCompilationDetail(compilationId: Int): CompilationDetail? = withContext(Dispatchers.IO) {
        return@withContext try {
            val response = compilationWebApi.getCompilation(compilationId)

            val result = when (response.code()) {
                200, 204 -> response.body()
                403 -> {
                    sessionService.doLogout()
                    null
                }
                else -> throw Exception("Invalid code ${response.code()}")
            }

            // Elements are polymorphic: course and article DTOs use their own mappers, and any
            // other element type maps to null.
            result?.data?.toAppModel { element ->
                when (element) {
                    is CourseCompilationElementDto -> element.toAppModel()
                    is ArticleCompilationElementDto -> element.toAppModel()
                    else -> null
                }
            }
        } catch (err: Throwable) {
            logger.e("Error execute web request: ${err::class.java.name} - ${err.message}", err)

            when (err) {
                //если ошибка парсинга, то пробросим ее в вызывающий код, так как это ошибка в формате данных и мы должны о ней узнать
                is JsonDataException -> throw err

                is UnknownHostException,
                is SocketTimeoutException -> {
                    if (isInternetAvailable()) {
                        throw err
                    } else {
                        throw NoInternetException()
                    }
                }
                else -> throw err
            }
        }
    }
}
