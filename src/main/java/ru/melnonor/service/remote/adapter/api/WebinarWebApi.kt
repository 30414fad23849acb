/*
 * Retrofit declarations for webinars: fetch the list, fetch one webinar's detail, and post a
 * registration. All are suspend functions that return the raw Retrofit Response, so callers check
 * the status and body themselves.
 */
package ru.melnonor.service.remote.adapter.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.melnonor.service.remote.data.webinar.WebinarDetailResponseDto
import ru.melnonor.service.remote.data.webinar.WebinarListDto
import ru.melnonor.service.remote.data.webinar.WebinarRegistrationRequestDto
import ru.melnonor.service.remote.data.webinar.WebinarRegistrationResponseDto

interface WebinarWebApi {

    @GET("webinars")
    suspend fun getWebinars(): Response<WebinarListDto>

    /**
     * Both getWebinar overloads call the same path: this one picks the webinar by slug plus
     * event_date query parameters, and the other picks it by numeric id.
     */
    @GET("webinar")
    suspend fun getWebinar(@Query(value = "slug") slug: String, @Query(value = "event_date") date: String): Response<WebinarDetailResponseDto>

    @GET("webinar")
    suspend fun getWebinar(@Query(value = "id") webinarId: Int): Response<WebinarDetailResponseDto>

    @POST("webinar_registration")
    suspend fun webinarRegistration(@Body webinarRegistrationRequestDto: WebinarRegistrationRequestDto): Response<WebinarRegistrationResponseDto>
}
