/*
 * Implements the remote API by running each call on the IO dispatcher and returning whatever the
 * matching execute helper produces. Most methods only switch dispatcher and delegate. The two
 * account-activation calls handle the HTTP response themselves: they check the status code, log
 * every failure, and rethrow it. A host-lookup failure or timeout becomes NoInternetException only
 * when isInternetAvailable reports no connection.
 */
package ru.melnonor.service.remote

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDateTime
import ru.melnonor.service.config.ConfigService
import ru.melnonor.service.remote.adapter.RemoteSettings
import ru.melnonor.service.remote.adapter.api.AuthWebApi
import ru.melnonor.service.remote.adapter.api.CourseWebApi
import ru.melnonor.service.remote.adapter.api.UserWebApi
import ru.melnonor.service.remote.data.AuthenticateResponseDto
import ru.melnonor.service.remote.data.CleanRequestDto
import ru.melnonor.service.remote.data.ConfirmAccountRequestDto
import ru.melnonor.service.remote.data.ServiceResultCode
import ru.melnonor.service.remote.data.SignInResponseDto
import ru.melnonor.service.remote.data.StartedCourseDto
import ru.melnonor.service.remote.data.UserProfileDto
import ru.melnonor.service.session.SessionService
import ru.melnonor.shared.exception.NoInternetException
import ru.melnonor.shared.log.LoggerFactory
import ru.melnonor.shared.model.Course
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * loggerFactory and sessionService go straight to ApiServiceBase and are not stored here. The
 * remaining dependencies are internal properties.
 */
class RemoteApiServiceImpl(
    loggerFactory: LoggerFactory,
    sessionService: SessionService,
    internal val configService: ConfigService,
    internal val authApi: AuthWebApi,
    internal val courseApi: CourseWebApi,
    internal val userApi: UserWebApi,
    internal val moshi: Moshi,
    internal val remoteSettings: RemoteSettings
): ApiServiceBase(loggerFactory, sessionService), RemoteApiService {

    companion object {
        private const val FORM_DATA_AVATAR = "avatar"
    }

    /**
     * Read once at construction, so later changes inside remoteSettings are not reflected here.
     */
    override val startInvestUrl: String = remoteSettings.startInvestUrl

    override suspend fun requestAuthCode(
        phone: String,
        privacyAgreement: Boolean,
        communicationAgreement: Boolean
    ): Pair<ServiceResultCode, SignInResponseDto?> {
        // withContext keeps the blocking network work off the caller's thread and suspends until
        // the helper returns.
        return withContext(Dispatchers.IO) {
            executeRequestAuthCode(phone, privacyAgreement, communicationAgreement)
        }
    }

    override suspend fun authenticate(
        phone: String,
        authCode: String,
        authorizationId: Int,
        gaCn: String?,
        gaCm: String?,
        gaCs: String?,
        gaCk: String?,
        gaCc: String?,
        gaDp: String?
    ): Any? {
        // The result is passed through untyped, so callers must check its runtime type themselves.
        return withContext(Dispatchers.IO) {
            executeAuthenticate(phone, authCode, authorizationId, gaCn, gaCm, gaCs, gaCk, gaCc, gaDp)
        }
    }

    override suspend fun refreshCurrent(refresh: String): Pair<String, String>? {
        return withContext(Dispatchers.IO) {
            executeRefreshCurrent(refresh)
        }
    }

    override suspend fun getStartedCourses(): List<StartedCourseDto> {
        return withContext(Dispatchers.IO) {
            executeGetStartedCourses()
        }
    }

    override suspend fun getCourses(): List<Course> {
        return withContext(Dispatchers.IO) {
            executeGetCourses()
        }
    }

    override suspend fun setVideoProgress(lessonId: Int, time: Int, updateAt: LocalDateTime): Boolean {
        return withContext(Dispatchers.IO) {
            executeSetVideoProgress(lessonId, time, updateAt)
        }
    }

    override suspend fun rateCourse(courseId: Int, rating: Int, comment: String?) {
        // Any value from the helper is discarded, so the function returns Unit.
        withContext(Dispatchers.IO) {
            executeRateCourse(courseId, rating, comment)
        }
    }

    override suspend fun getUserProfile(): UserProfileDto? {
        return withContext(Dispatchers.IO) {
            executeGetUserProfile()
        }
    }

    override suspend fun editUserProfile(
        lname: String,
        fname: String,
        email: String,
        gender: Int?
    ) {
        withContext(Dispatchers.IO) {
            executeEditUserProfile(lname, fname, email, gender)
        }
    }

    override suspend fun activateNewAccount(phone: String, key: String): AuthenticateResponseDto {
        return withContext(Dispatchers.IO) {
            try {
                // The request runs synchronously on the IO thread and yields a response that
                // exposes its status code and parsed body separately.
                val response = authApi.newAccount(CleanRequestDto(phone, key))
                val body = response.body()
                // Only status 200 with a non-null body succeeds. For example, a 201 or an empty
                // 200 throws "Invalid code 201" or "Invalid code 200".
                if (response.code() == 200 && body != null) {
                    body
                } else {
                    throw Exception("Invalid code ${response.code()}")
                }
            } catch (ex: Throwable) {
                // The catch also receives the "Invalid code" exception thrown above, so that case
                // is logged here too.
                logger.e("Error execute web request: ${ex.javaClass.name} - ${ex.message}", ex)
                // Every branch rethrows. The only translation happens for network errors, and the
                // JsonDataException branch behaves the same as else.
                when {
                    ex is JsonDataException -> {
                        throw ex
                    }
                    ex is UnknownHostException || ex is SocketTimeoutException -> {
                        // A DNS failure or timeout while the device is offline becomes
                        // NoInternetException. If the connection is up, the original exception
                        // propagates so callers can tell server trouble from connectivity loss.
                        if (!isInternetAvailable())
                            throw NoInternetException()
                        else
                            throw ex
                    }
                    else -> throw ex
                }
            }
        }
    }

    override suspend fun activateExistingAccount(
        login: String,
        password: String,
        key: String
    ): AuthenticateResponseDto? {
        return withContext(Dispatchers.IO) {
            try {
                val response = authApi.confirmAccount(ConfirmAccountRequestDto(login, password, key))
                val body = response.body()
                when{
                    // A 404 is checked first and returns null instead of throwing. This lets
                    // callers tell it apart from other non-200 codes, which fall through to the
                    // exception.
                    response.code() == 404 -> null
                    response.code() == 200 && body != null -> body
                    else -> throw Exception("Invalid code ${response.code()}")
                }
            } catch (ex: Throwable) {
                // As in activateNewAccount, this also logs the locally thrown "Invalid code"
                // exception before rethrowing it.
                logger.e("Error execute web request: ${ex.javaClass.name} - ${ex.message}", ex)
                when{
                    ex is JsonDataException -> {
                        throw ex
                    }
                    ex is UnknownHostException || ex is SocketTimeoutException -> {
                         if (!isInternetAvailable())
                             throw NoInternetException()
                         else
                             throw ex
                    }
                    else -> throw ex
                }
            }
        }
    }

    override suspend fun uploadAvatar(avatarBytes: ByteArray, avatarFileName: String, avatarMimeType: String) {
        return withContext(Dispatchers.IO){
            // The helper takes the file name before the bytes, which is a different order from
            // this method's parameters, so keep the order straight when editing.
            executeUploadAvatar(avatarFileName, avatarBytes, avatarMimeType)
        }
    }
}
