/*
 * Declares Retrofit endpoints for stories: the list, favorites, rating, read marks, votes and
 * action receipts.
 */
package ru.melnonor.service.remote.adapter.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.melnonor.service.remote.data.stories.ActionReceiptRequestDto
import ru.melnonor.service.remote.data.stories.RateStoryRequestDto
import ru.melnonor.service.remote.data.stories.StoriesDto
import ru.melnonor.service.remote.data.stories.StoryQuestionaryListDto
import ru.melnonor.service.remote.data.stories.VoteRequestDto

interface StoriesWebApi {

    /**
     * Retrofit leaves out a null favorite, so by default the request has no filter; true or false
     * adds it.
     */
    @GET("mobile/stories")
    suspend fun getStories(
        @Query("favorite") isFavorite: Boolean? = null,
    ): Response<StoriesDto>

    /**
     * Adding uses POST and removing uses DELETE on the same favorite path.
     */
    @POST("mobile/stories/{storyId}/favorite")
    suspend fun addToFavorites(
        @Path("storyId")
        storyId: Int,
    ): Response<ResponseBody>

    @DELETE("mobile/stories/{storyId}/favorite")
    suspend fun removeFromFavorites(
        @Path("storyId")
        storyId: Int,
    ): Response<ResponseBody>

    /**
     * The rate, read and action-receipt calls declare no return type, so they return Unit and the
     * reply body is dropped. Unlike the calls that return a Response, a failed status reaches the
     * caller as an exception.
     */
    @POST("mobile/stories/{storyId}/rate")
    suspend fun rateStory(
        @Path("storyId")
        storyId: Int,
        @Body
        rateStoryRequest: RateStoryRequestDto,
    )

    @POST("mobile/stories/{storyId}/read")
    suspend fun readStory(
        @Path("storyId")
        storyId: Int,
    )

    /**
     * The vote is sent as the JSON body, and the reply is parsed into the story's questionnaire
     * list.
     */
    @POST("mobile/stories/{storyId}/vote")
    suspend fun vote(
        @Path("storyId")
        storyId: Int,
        @Body
        voteRequestDto: VoteRequestDto,
    ): Response<StoryQuestionaryListDto>

    @POST("mobile/stories/{storyId}/action_receipt")
    suspend fun actionReceipt(
        @Path("storyId")
        storyId: Int,
        @Body
        actionReceiptRequestDto: ActionReceiptRequestDto,
    )
}
