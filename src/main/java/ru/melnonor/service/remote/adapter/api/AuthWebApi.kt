/*
 * Declares the Retrofit endpoints for signing in, confirming and creating an account, and
 * refreshing tokens. Each call returns the whole Retrofit Response, so callers check the status
 * and body themselves.
 */
package ru.melnonor.service.remote.adapter.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import ru.melnonor.service.remote.data.AuthenticateRequestDto
import ru.melnonor.service.remote.data.AuthenticateResponseDto
import ru.melnonor.service.remote.data.CleanRequestDto
import ru.melnonor.service.remote.data.ConfirmAccountRequestDto
import ru.melnonor.service.remote.data.SignInCodeRequestDto
import ru.melnonor.service.remote.data.SignInResponseDto

interface AuthWebApi {

    /**
     * The body comes back as a raw ResponseBody, not a parsed DTO, so the caller reads or discards
     * it itself.
     */
    @POST("mobile/authenticate")
    suspend fun authenticate(
        @Body request: AuthenticateRequestDto
    ): Response<ResponseBody>

    @POST("mobile/sign_in")
    suspend fun signIn(
        @Body request: SignInCodeRequestDto
    ): Response<SignInResponseDto>

    @POST("mobile/confirm")
    suspend fun confirmAccount(
        @Body request: ConfirmAccountRequestDto
    ): Response<AuthenticateResponseDto>

    @POST("mobile/clean")
    suspend fun newAccount(
        @Body request: CleanRequestDto
    ): Response<AuthenticateResponseDto>

    /**
     * The refresh token is sent as a form field named refresh_token, not as a JSON body.
     */
    @FormUrlEncoded
    @POST("mobile/refresh")
    suspend fun refresh(
        @Field("refresh_token") refreshToken: String,
    ): Response<AuthenticateResponseDto>

}
