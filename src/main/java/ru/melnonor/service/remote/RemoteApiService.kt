/*
 * Declares the remote operations the app uses: requesting and submitting a phone auth code,
 * listing and rating courses, saving lesson video progress, reading and editing the user profile
 * with avatar upload, refreshing, and activating existing or new accounts.
 */
package ru.melnonor.service.remote

import org.threeten.bp.LocalDateTime
import ru.melnonor.service.remote.data.AuthenticateResponseDto
import ru.melnonor.service.remote.data.ServiceResultCode
import ru.melnonor.service.remote.data.SignInResponseDto
import ru.melnonor.service.remote.data.StartedCourseDto
import ru.melnonor.service.remote.data.UserProfileDto
import ru.melnonor.shared.model.Course

/**
 * Every member except startInvestUrl is a suspend function, so callers must invoke them from a
 * coroutine.
 */
interface RemoteApiService {
    // Request auth code
    suspend fun requestAuthCode(
        phone: String,
        privacyAgreement: Boolean,
        communicationAgreement: Boolean
    ): Pair<ServiceResultCode, SignInResponseDto?>

    /**
     * Takes the phone, the auth code and authorizationId, plus six nullable values gaCn through
     * gaDp; the result is typed only as Any?.
     */
    suspend fun authenticate(
        phone: String,
        authCode: String,
        authorizationId: Int,
        gaCn: String?,
        gaCm: String?,
        gaCs: String?,
        gaCk: String?,
        gaCc: String?,
        gaDp: String?
    ): Any?

    // Get list of courses
    suspend fun getCourses(): List<Course>

    // Rate course/Leave comment
    suspend fun rateCourse(courseId: Int, rating: Int, comment: String?): Unit

    // Set video progress
    suspend fun setVideoProgress(lessonId: Int, time: Int, updateAt: LocalDateTime): Boolean

    // Get invest webpage URI
    val startInvestUrl: String

    // Get started courses
    suspend fun getStartedCourses(): List<StartedCourseDto>

    // Get user profile
    suspend fun getUserProfile(): UserProfileDto?

    //Update user profile
    suspend fun editUserProfile(
        lname: String,
        fname: String,
        email: String,
        gender: Int?
    )

    //Upload avatar picture
    suspend fun uploadAvatar(
        avatarBytes: ByteArray,
        avatarFileName: String,
        avatarMimeType: String
    ): Unit

    /**
     * Takes a refresh string and returns a pair of strings, or null.
     */
    suspend fun refreshCurrent(refresh: String): Pair<String, String>?

    suspend fun activateExistingAccount(login: String, password: String, key: String): AuthenticateResponseDto?
    suspend fun activateNewAccount(phone: String, key: String): AuthenticateResponseDto
}
