/*
 * Fetches purchases from the web API through the shared execute wrapper, mapping the response body
 * to app models sorted newest first.
 */
package ru.melnonor.service.purchase

import ru.melnonor.service.remote.ApiServiceBase
import ru.melnonor.service.remote.adapter.api.PurchaseWebApi
import ru.melnonor.service.remote.mapping.purchase.toAppModel
import ru.melnonor.service.session.SessionService
import ru.melnonor.shared.log.LoggerFactory
import ru.melnonor.shared.model.purchase.Purchase

class PurchaseRepositoryImpl(
    loggerFactory: LoggerFactory,
    sessionService: SessionService,
    private val purchaseWebApi: PurchaseWebApi
) : ApiServiceBase(loggerFactory, sessionService), PurchaseRepository {
    override suspend fun getPurchases(): List<Purchase> = execute {
        val response = purchaseWebApi.getPurchases()
        // A 403 (after logout), a null body or a null mapping yields null, which becomes an empty
        // list; any other code except 200 and 204 throws, because no error handler is passed.
        response.handleResponse(null) { result ->
            if (result != null) {
                result.toAppModel()
                    ?.sortedByDescending { it.transactionDate }
            } else {
                null
            }
        }
    } ?: emptyList()
}
