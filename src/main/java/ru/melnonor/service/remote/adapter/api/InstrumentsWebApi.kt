/*
 * Declares Retrofit endpoints for close-price history and instrument details, each keyed by an
 * instrument id together with a trade place id.
 */
package ru.melnonor.service.remote.adapter.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import ru.melnonor.service.remote.data.instrument.ClosePriceDto
import ru.melnonor.service.remote.data.instrument.InstrumentDto

interface InstrumentsWebApi {
    /**
     * Dates and the step unit are sent as plain strings, so the caller must format them the way
     * the server expects.
     */
    @GET("v1/instruments/close_price/history")
    suspend fun getClosePrice(
        @Query("instrumentId") instrumentId: String,
        @Query("tradePlaceId") tradePlaceId: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("stepUnit") stepUnit: String,
        @Query("step") step: Int,
    ): Response<ClosePriceDto>

    /**
     * This versioned path takes snake_case query names, unlike the camelCase names of the
     * close-price call.
     */
    @GET("v2/instrument")
    suspend fun getInstrument(
        @Query("instrument_id") instrumentId: String,
        @Query("trade_place_id") tradePlaceId: String,
    ): Response<InstrumentDto>
}
