/*
 * Manages the signed-in user's profile, session tokens and sign-in flow on top of a remote API,
 * local preferences and a session store. Sign-in starts with requestAuthCode, then goes through
 * authenticate or one of the activate methods. A token response flows into processTokens, which
 * saves the session, fetches the remote profile, wipes cached content if the user id changed, then
 * saves the profile and reports metrics. Deep-link campaign params are held in memory and
 * persisted, but authenticate reads only the in-memory copy. So they reach the server only if
 * saveAppsFlyerDeepLinkParams ran earlier on this instance.
 */
package ru.melnonor.service.user

import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDateTime
import ru.melnonor.service.course.CourseRepository
import ru.melnonor.service.course.LessonRepository
import ru.melnonor.service.file.FileService
import ru.melnonor.service.metrics.MetricService
import ru.melnonor.service.minicourse.MiniCourseRepository
import ru.melnonor.service.podcast.PodcastRepository
import ru.melnonor.service.remote.RemoteApiService
import ru.melnonor.service.remote.data.AuthenticateRequiredResponseDto
import ru.melnonor.service.remote.data.AuthenticateResponseDto
import ru.melnonor.service.remote.data.ServiceResultCode
import ru.melnonor.service.remote.mapping.toAppModel
import ru.melnonor.service.session.SessionService
import ru.melnonor.service.sharedprefs.PreferencesRepository
import ru.melnonor.service.stories.StoriesService
import ru.melnonor.service.user.data.AuthCodeResult
import ru.melnonor.service.user.mapping.toModel
import ru.melnonor.shared.log.Logger
import ru.melnonor.shared.log.LoggerFactory
import ru.melnonor.shared.model.AdditionalAuthInfo
import ru.melnonor.shared.model.AppsFlyerDeepLinkParams
import ru.melnonor.shared.model.UserProfile
import ru.melnonor.shared.model.UserSession

internal class UserServiceImpl(
    private val prefRepo: PreferencesRepository,
    private val remoteApiService: RemoteApiService,
    private val sessionService: SessionService,
    private val courseRepository: CourseRepository,
    private val lessonRepository: LessonRepository,
    private val miniCourseRepository: MiniCourseRepository,
    private val podcastRepository: PodcastRepository,
    private val fileService: FileService,
    private val metricService: MetricService,
    private val storiesService: StoriesService,
    loggerFactory: LoggerFactory,
) : UserService {

    private val logger: Logger = loggerFactory.create(this::class.java.simpleName)

    companion object {
        // Lower bound for the code resend delay: a smaller server value is raised to 20 seconds,
        // and a missing one falls back to 20.
        private const val MinResendDelaySeconds: Int = 20
    }

    override suspend fun getProfile(): UserProfile? {
        return withContext(Dispatchers.IO) {
            logger.v("Execute getProfile()")
            val profile = prefRepo.getProfile()
            logger.v("Complete getProfile()")
            return@withContext profile
        }

    }

    /**
     * Every local save also pushes user data to the metric service, with the registration event
     * off, so any caller that saves a profile updates metrics too.
     */
    override suspend fun saveProfile(profile: UserProfile) {
        withContext(Dispatchers.IO) {
            logger.v("Execute saveProfile(UserProfile)")
            prefRepo.saveProfile(profile)
            sendMetric(
                remoteProfile = profile,
                sendRegister = false
            )
            logger.v("Complete saveProfile(UserProfile)")
        }
    }

    override suspend fun deleteProfile() {
        withContext(Dispatchers.IO) {
            logger.v("Execute deleteProfile()")
            // Clearing the profile is a save of null; the session is left as it is.
            prefRepo.saveProfile(null)
            logger.v("Complete deleteProfile()")
        }

    }

    /**
     * Changes only the server copy; the locally stored profile keeps old values until syncProfile
     * runs.
     */
    override suspend fun editProfile(lname: String, fname: String, email: String, gender: Int?) {
        withContext(Dispatchers.IO) {
            logger.v("Execute editProfile()")
            remoteApiService.editUserProfile(lname, fname, email, gender)
            logger.v("Complete editProfile()")
        }
    }

    /**
     * Returns null with no network call when there is no session. When refreshCurrent returns
     * null, the stored session stays untouched. On success, both tokens are replaced: first is the
     * access token, second the refresh token.
     */
    override suspend fun refreshToken(): String? {
        logger.v("Execute refreshToken()")
        val token = sessionService.getSession()?.refreshToken ?: return null
        val tokenPair = remoteApiService.refreshCurrent(token)
        tokenPair?.let {
            sessionService.saveSession(
                UserSession(
                    accessToken = it.first,
                    refreshToken = it.second,
                )
            )
        }
        logger.v("Complete refreshToken()")
        return tokenPair?.first
    }

    override suspend fun authenticate(
        phone: String,
        authCode: String,
        authorizationId: Int
    ): Pair<ServiceResultCode, AdditionalAuthInfo?> {
        logger.v("Execute authenticate(String, String, Int)")
        val result = remoteApiService.authenticate(
            phone = phone,
            authCode = authCode,
            authorizationId = authorizationId,
            gaCn = appsFlyerDeepLinkParams?.gaCn,
            gaCm = appsFlyerDeepLinkParams?.gaCm,
            gaCs = appsFlyerDeepLinkParams?.gaCs,
            gaCk = appsFlyerDeepLinkParams?.gaCk,
            gaCc = appsFlyerDeepLinkParams?.gaCc,
            gaDp = appsFlyerDeepLinkParams?.gaDp,
        )
        // A full token response is processed and yields Ok. A response asking for more data yields
        // NotEnoughData plus the extra info. Any other result, including null, yields
        // IncorrectRequestData. Errors thrown by processTokens propagate to the caller.
        return when (result) {
            is AuthenticateResponseDto -> {
                processTokens(result)
                Pair(ServiceResultCode.Ok, null)
            }

            is AuthenticateRequiredResponseDto -> {
                Pair(ServiceResultCode.NotEnoughData, result.toModel())
            }

            else -> {
                Pair(ServiceResultCode.IncorrectRequestData, null)
            }
        }
    }

    /**
     * Set only by saveAppsFlyerDeepLinkParams and never loaded from preferences, so it is null on
     * a fresh instance even if params were stored earlier.
     */
    private var appsFlyerDeepLinkParams: AppsFlyerDeepLinkParams? = null

    /**
     * The session is saved before the profile fetch. If any later step throws, the catch logs out
     * and rethrows, so a failed sign-in does not leave the new tokens in place.
     */
    private suspend fun processTokens(response: AuthenticateResponseDto) {
        sessionService.saveSession(
            UserSession(
                accessToken = response.access,
                refreshToken = response.refresh,
            )
        )
        try {
            val remoteProfile = remoteApiService.getUserProfile()
                ?: throw Exception("Can't get user profile")
            val currentProfile = getProfile()
            // The review-metric flag is reset to false on each sign-in. The banner and broker
            // flags are copied from the previous local profile, even when that profile belongs to
            // a different user.
            val profile = remoteProfile.toAppModel(
                investBannerDisabled = currentProfile?.investBannerDisabled,
                showInAppReviewMetricSend = false,
                isBrokerAccountOpened = currentProfile?.isBrokerAccountOpened
            )
            // Another user signed in: drop the previous user's local data
            if (currentProfile != null && currentProfile.id != remoteProfile.id) {
                // Each file is deleted by id before the repositories and the file service are
                // purged, so downloaded content and its records go together.
                fileService.getAllFiles().forEach {
                    fileService.deleteFile(it.id)
                }
                lessonRepository.purge()
                courseRepository.purge()
                miniCourseRepository.purge()
                podcastRepository.purge()
                fileService.purge()
                storiesService.clearCurrentSlides()
            }
            // saveProfile already sends metrics without the registration event. The sendMetric
            // call after it repeats setUserId and sendUser, and it is the only path that can send
            // userRegistered.
            saveProfile(profile)
            sendMetric(
                remoteProfile = profile,
                sendRegister = response.newRegistration == true
            )
        } catch (err: Exception) {
            logger.e("Process tokens error", err)
            sessionService.doLogout()
            throw err
        }
    }

    override suspend fun requestAuthCode(
        phone: String,
        privacyAgreement: Boolean,
        communicationAgreement: Boolean
    ): AuthCodeResult {
        logger.v("Execute authenticate(String, Boolean, Boolean)")
        val remoteResponse = remoteApiService.requestAuthCode(
            phone = phone,
            privacyAgreement = privacyAgreement,
            communicationAgreement = communicationAgreement
        )
        // Example: a server delay of 60 gives 60, 5 gives 20, and a missing response body or delay
        // gives 20.
        val resultDelay = max(MinResendDelaySeconds, remoteResponse.second?.codeResendDelay ?: MinResendDelaySeconds)
        val response = AuthCodeResult(
            code = remoteResponse.first,
            availableResend = LocalDateTime.now().plusSeconds(resultDelay.toLong()),
            availableResendSeconds = resultDelay,
            authorizationId = remoteResponse.second?.signInSessionId
        )
        logger.v("Complete authenticate(String, Boolean, Boolean)")
        return response
    }

    override suspend fun activateNewAccount(phone: String, key: String) {
        logger.v("Execute activateNewAccount(String, String)")
        val remoteProfile = remoteApiService.activateNewAccount(
            phone = phone,
            key = key
        )
        // The activation result goes straight into processTokens, so a failure there logs out and
        // rethrows just as in authenticate.
        processTokens(remoteProfile)
        logger.v("Complete activateNewAccount(String, String)")
    }

    override suspend fun activateExistingAccount(
        login: String,
        password: String,
        key: String
    ): Boolean {
        logger.v("Execute activateExistingAccount(String, String, String)")
        val remoteProfile = remoteApiService.activateExistingAccount(
            login = login,
            password = password,
            key = key
        )
        // A null result means activation failed; the session is not touched and false is returned.
        return if (remoteProfile != null) {
            processTokens(remoteProfile)
            true
        }
        else {
            false
        }
    }

    override suspend fun syncProfile() {
        logger.v("Execute syncProfile()")
        val profile = remoteApiService.getUserProfile()

        // Without a remote profile the local one is kept unchanged.
        if (profile == null) {
            logger.v("Complete syncProfile()")
            return
        }

        // Unlike sign-in, all three local flags, including the review-metric one, carry over; each
        // getProfile call reads preferences again.
        saveProfile(
            profile.toAppModel(
                investBannerDisabled = getProfile()?.investBannerDisabled,
                showInAppReviewMetricSend = getProfile()?.showInAppReviewMetricSend,
                isBrokerAccountOpened = getProfile()?.isBrokerAccountOpened
            )
        )
        logger.v("Complete syncProfile()")
    }

    private suspend fun sendMetric(remoteProfile: UserProfile, sendRegister: Boolean) {
        // The user id is set before any event so userRegistered and sendUser are attributed to
        // this user.
        metricService.setUserId(remoteProfile.id.toString())
        if (sendRegister) {
            metricService.userRegistered()
        }
        metricService.sendUser(remoteProfile)
    }

    override suspend fun getAppsFlyerDeepLinkParams(): AppsFlyerDeepLinkParams? {
        return withContext(Dispatchers.IO) {
            logger.v("Execute getAppsFlyerDeepLinkParams()")
            val appsFlyerParams = prefRepo.getAppsFlyerDeepLinkParams()
            logger.v("Complete getAppsFlyerDeepLinkParams()")
            return@withContext appsFlyerParams
        }
    }

    override suspend fun saveAppsFlyerDeepLinkParams(
        appsFlyerDeepLinkValue: String?,
        appsFlyerDeepLinkSub1: String?
    ) {
        logger.v("Execute saveAppsFlyerDeepLinkParams(String?, String)")
        val deepLinkParams = AppsFlyerDeepLinkParams(appsFlyerDeepLinkValue)
        // Sub1 carries campaign values separated by "||": source, medium, name, keyword, content
        if (appsFlyerDeepLinkSub1 != null) {
            // Example: "google||cpc||spring" gives gaCs google, gaCm cpc, gaCn spring and leaves
            // gaCk and gaCc null; parts after the fifth are ignored.
            val parts = appsFlyerDeepLinkSub1.split("||")
            deepLinkParams.gaCs = parts.getOrNull(0)
            deepLinkParams.gaCm = parts.getOrNull(1)
            deepLinkParams.gaCn = parts.getOrNull(2)
            deepLinkParams.gaCk = parts.getOrNull(3)
            deepLinkParams.gaCc = parts.getOrNull(4)
        }
        // The in-memory copy is updated first, so a later authenticate on this instance sends
        // these values.
        appsFlyerDeepLinkParams = deepLinkParams
        prefRepo.saveAppsFlyerDeepLinkParams(deepLinkParams)
        logger.v("Complete saveAppsFlyerDeepLinkParams(String?, String)")
    }

    override suspend fun uploadAvatar(
        avatarBytes: ByteArray,
        avatarFileName: String,
        avatarMimeType: String
    ) {
        // Only uploads; the local profile is not refreshed here.
        remoteApiService.uploadAvatar(
            avatarBytes = avatarBytes,
            avatarFileName = avatarFileName,
            avatarMimeType = avatarMimeType
        )
    }
}
