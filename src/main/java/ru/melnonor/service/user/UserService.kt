/*
 * Declares the user account operations as suspend functions: syncing, reading, saving and deleting
 * the stored profile, refreshing a token, keeping deep-link parameters, the phone-code sign-in
 * flow, account activation, profile edits and avatar upload. In the sign-in flow, requestAuthCode
 * returns an AuthCodeResult whose authorizationId feeds authenticate. authenticate may also return
 * AdditionalAuthInfo, which carries a key like the one the activation methods take.
 */
package ru.melnonor.service.user

import ru.melnonor.service.remote.data.ServiceResultCode
import ru.melnonor.service.user.data.AuthCodeResult
import ru.melnonor.shared.model.AdditionalAuthInfo
import ru.melnonor.shared.model.AppsFlyerDeepLinkParams
import ru.melnonor.shared.model.UserProfile

interface UserService {

    suspend fun syncProfile()

    suspend fun getProfile(): UserProfile?

    suspend fun refreshToken(): String?

    suspend fun getAppsFlyerDeepLinkParams(): AppsFlyerDeepLinkParams?

    suspend fun saveProfile(profile: UserProfile)

    suspend fun deleteProfile()

    /**
     * The returned authorizationId is nullable, while authenticate needs a non-null Int, so
     * callers must handle a missing id first.
     */
    suspend fun requestAuthCode(
        phone: String,
        privacyAgreement: Boolean,
        communicationAgreement: Boolean
    ): AuthCodeResult

    suspend fun authenticate(
        phone: String,
        authCode: String,
        authorizationId: Int
    ): Pair<ServiceResultCode, AdditionalAuthInfo?>

    suspend fun activateExistingAccount(
        login: String,
        password: String,
        key: String
    ): Boolean

    suspend fun activateNewAccount(
        phone: String,
        key: String
    )

    /**
     * gender defaults to null, so callers may omit it.
     */
    suspend fun editProfile(
        lname: String,
        fname: String,
        email: String,
        gender: Int? = null,
    )

    suspend fun saveAppsFlyerDeepLinkParams(
        appsFlyerDeepLinkValue: String?,
        appsFlyerDeepLinkSub1: String?
    )

    suspend fun uploadAvatar(
        avatarBytes: ByteArray,
        avatarFileName: String,
        avatarMimeType: String
    )
}
