/*
 * Declares Retrofit endpoints for course lists, course details, started courses, course rating and
 * lesson video progress.
 */
package ru.melnonor.service.remote.adapter.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import ru.melnonor.service.remote.data.CourseDto
import ru.melnonor.service.remote.data.CourseFullInfoDto
import ru.melnonor.service.remote.data.RateCourseRequestDto
import ru.melnonor.service.remote.data.SetVideoProgressRequestDto
import ru.melnonor.service.remote.data.StartedCourseDto

interface CourseWebApi {

    /**
     * The with_paid=1 query is fixed in the relative URL, so every call sends it and no caller can
     * switch it off.
     */
    @GET("mobile/course/?with_paid=1")
    suspend fun getCourses(): Response<List<CourseDto>>

    @GET("mobile/course/{id}")
    suspend fun getCourse(
        @Path("id") id: Int
    ): Response<CourseFullInfoDto>

    @GET("mobile/started_courses?with_paid=1")
    suspend fun getStartedCourses(): Response<List<StartedCourseDto>>

    @POST("rate_course")
    suspend fun rateCourse(@Body rateCourseRequestDto: RateCourseRequestDto): Response<ResponseBody>

    /**
     * The lesson id goes into the path, and the progress data is sent as the JSON body.
     */
    @POST("mobile/lesson/{id}/result")
    suspend fun setVideoProgress(@Path("id") lessonId: Int, @Body data: SetVideoProgressRequestDto): Response<ResponseBody>
}
