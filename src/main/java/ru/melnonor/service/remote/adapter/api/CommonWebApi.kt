/*
 * Declares the endpoint that asks the server about available app updates.
 */
package ru.melnonor.service.remote.adapter.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import ru.melnonor.service.remote.data.CheckUpdatesResponseDto

internal interface CommonWebApi {

    /**
     * Unless a caller passes another platform, the request always sends platform=android.
     */
    @GET("mobile/check_updates")
    suspend fun checkUpdates(
        @Query("platform") platform: String = "android",
        @Query("version") version: String
    ): Response<CheckUpdatesResponseDto>

}
