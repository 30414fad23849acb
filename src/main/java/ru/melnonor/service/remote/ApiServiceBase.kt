/*
 * Provides the base for remote services. execute runs a request on the IO dispatcher, then logs
 * and rethrows any failure, turning host and timeout errors into NoInternetException when a socket
 * probe fails. handleResponse maps HTTP status codes to a success callback, a logout, or an error
 * path.
 */
package ru.melnonor.service.remote

import com.squareup.moshi.JsonDataException
import java.net.InetSocketAddress
import java.net.Socket
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import ru.melnonor.service.remote.adapter.RemoteSettings
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import ru.melnonor.service.session.SessionService
import ru.melnonor.shared.exception.NoInternetException
import ru.melnonor.shared.log.Logger
import ru.melnonor.shared.log.LoggerFactory

abstract class ApiServiceBase(
    loggerFactory: LoggerFactory,
    @JvmField val sessionService: SessionService
) : KoinComponent {
    /**
     * Created lazily on first use and named after the concrete subclass; PublishedApi lets the
     * inline execute reference this internal property.
     */
    @PublishedApi
    internal val logger: Logger by lazy { loggerFactory.create(this::class.java.simpleName) }

    protected suspend inline fun <T, R> Response<T>.handleResponse(
        defaultValue: R,
        noinline handleError: ((Int) -> R)? = null,
        successAction: (T?) -> R?
    ): R? = when (val resultCode = code()) {
        200, 204 -> successAction(body())
        // A 403 logs the session out before returning defaultValue, so callers get defaultValue
        // instead of an exception.
        403 -> {
            sessionService.doLogout()
            defaultValue
        }
        else -> if (handleError != null) handleError(resultCode) else throw Exception("Invalid code ${code()}")
    }

    protected suspend inline fun <T> execute(crossinline func: suspend () -> T): T = withContext(Dispatchers.IO) {
        try {
            func()
        } catch (e: Throwable) {
        	logger.e("Error execute web request: ${e::class.java.name} - ${e.message}", e);
            when (e) {
                is JsonDataException -> throw e
                // Network failures are reported as missing internet when the connectivity probe fails
                is UnknownHostException, is SocketTimeoutException -> {
                    // The probe is a blocking socket connect, run here on the IO dispatcher; if it
                    // succeeds, the original exception is rethrown unchanged.
                    if (isInternetAvailable()) throw e
                    else throw NoInternetException()
                }
                else -> throw e
            }
        }
    }

    /**
     * Blocking check that succeeds only if a TCP connection to the probe host and port of RemoteSettings
     * opens within 1000 ms; any error counts as offline.
     */
    fun isInternetAvailable(): Boolean {
        return try {
            Socket().use { it.connect(get<RemoteSettings>().run { InetSocketAddress(probeHost, probePort) }, 1000) }
            true
        } catch (e: Throwable) {
            false
        }
    }
}
