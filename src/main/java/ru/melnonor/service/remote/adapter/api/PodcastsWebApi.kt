/*
 * Declares Retrofit endpoints for podcast rubrics, one podcast and saving podcast progress.
 */
package ru.melnonor.service.remote.adapter.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.melnonor.service.remote.data.BaseResponse
import ru.melnonor.service.remote.data.PodcastDetailResponse
import ru.melnonor.service.remote.data.SetPodcastProgressRequestDto
import ru.melnonor.shared.model.podcasts.Rubric

internal interface PodcastsWebApi {

    /**
     * The reply is parsed as a BaseResponse that wraps the list of rubrics.
     */
    @GET("all_podcasts")
    suspend fun getPodcasts(
    ): Response<BaseResponse<List<Rubric>>>

    /**
     * The podcast is picked by its slug.
     */
    @GET("podcast")
    suspend fun getPodcast(
        @Query("slug") slug: String
    ): Response<BaseResponse<PodcastDetailResponse>>


    @POST("podcast_results")
    suspend fun setPodcastProgress(
        @Body data: SetPodcastProgressRequestDto
    ): Response<ResponseBody>

}
