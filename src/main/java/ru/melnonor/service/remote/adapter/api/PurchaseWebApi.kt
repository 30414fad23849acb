/*
 * Declares the endpoint that fetches the list of purchases.
 */
package ru.melnonor.service.remote.adapter.api

import retrofit2.Response
import retrofit2.http.GET
import ru.melnonor.service.remote.data.purchase.PurchaseListDto

interface PurchaseWebApi {

    @GET("purchases")
    suspend fun getPurchases(): Response<PurchaseListDto>

}
