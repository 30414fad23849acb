/*
 * Suspend contract for persisting four nullable records, session, profile, app configuration and
 * AppsFlyer deep-link parameters, each as a get/save pair.
 */
package ru.melnonor.service.sharedprefs

import ru.melnonor.service.config.data.AppConfiguration
import ru.melnonor.shared.model.AppsFlyerDeepLinkParams
import ru.melnonor.shared.model.UserProfile
import ru.melnonor.shared.model.UserSession

interface PreferencesRepository {
    /**
     * SessionServiceImpl treats a null return as no stored session and saves null on logout.
     */
    suspend fun getSession(): UserSession?
    suspend fun saveSession(session: UserSession?)

    suspend fun getProfile(): UserProfile?
    suspend fun saveProfile(profile: UserProfile?)

    suspend fun getConfig(): AppConfiguration?
    suspend fun saveConfig(config: AppConfiguration?)

    suspend fun getAppsFlyerDeepLinkParams(): AppsFlyerDeepLinkParams?
    suspend fun saveAppsFlyerDeepLinkParams(appsFlyerDeepLinkParams: AppsFlyerDeepLinkParams?)
}
