/*
 * Retrofit declarations for the user profile endpoints: a GET that reads the profile and a PATCH
 * that edits it, both on the same path, plus a POST that uploads an avatar from a caller-built
 * request body.
 */
package ru.melnonor.service.remote.adapter.api

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import ru.melnonor.service.remote.data.EditUserProfileRequestDto
import ru.melnonor.service.remote.data.UserProfileDto

interface UserWebApi {

    @GET("mobile/user")
    suspend fun getUserProfile(): Response<UserProfileDto>

    @PATCH("mobile/user")
    suspend fun editUserProfile(@Body request: EditUserProfileRequestDto): Response<ResponseBody>

    @POST("avatar_upload")
    suspend fun uploadAvatar(
        @Body requestBody: RequestBody
    ): Response<ResponseBody>
}
