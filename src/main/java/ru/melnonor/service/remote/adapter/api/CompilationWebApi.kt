/*
 * Declares Retrofit endpoints for listing compilations of one type and for fetching a single
 * compilation by id.
 */
package ru.melnonor.service.remote.adapter.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ru.melnonor.service.remote.data.compilation.CompilationDetailResponseDto
import ru.melnonor.service.remote.data.compilation.CompilationListDto

interface CompilationWebApi {

    @GET("compilations")
    suspend fun getCompilations(
        @Query("type") type: Int,
    ): Response<CompilationListDto>

    /**
     * The id is put into the path, so it is sent as compilations/7 and not as a query parameter.
     */
    @GET("compilations/{id}")
    suspend fun getCompilation(
        @Path("id") compilationId: Int,
    ): Response<CompilationDetailResponseDto>

}
