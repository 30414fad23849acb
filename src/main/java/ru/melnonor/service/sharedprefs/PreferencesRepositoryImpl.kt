/*
 * Persists the user session, app configuration, deep link parameters and user profile as JSON
 * strings in one private shared preferences file, each under its own key. Every method switches to
 * the IO dispatcher, opens that file, and converts between the app model and a stored entity
 * through a Moshi adapter and the mapping functions. Passing null to a save method removes the key
 * instead of writing it. The profile also goes through wrap before saving and unwrap after
 * loading, so its phone field is held encoded at rest.
 */
package ru.melnonor.service.sharedprefs

import android.content.Context

import androidx.core.content.edit

import com.squareup.moshi.Moshi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.melnonor.service.config.data.AppConfiguration
import ru.melnonor.service.sharedprefs.data.AppConfigurationDataJsonAdapter
import ru.melnonor.service.sharedprefs.data.AppsFlyerDeepLinkParamsDataJsonAdapter
import ru.melnonor.service.sharedprefs.data.UserProfileDataJsonAdapter
import ru.melnonor.service.sharedprefs.data.UserSessionDataJsonAdapter
import ru.melnonor.service.sharedprefs.mapping.toAppModel
import ru.melnonor.service.sharedprefs.mapping.toEntity
import ru.melnonor.shared.model.AppsFlyerDeepLinkParams
import ru.melnonor.shared.model.UserProfile
import ru.melnonor.shared.model.UserSession

class PreferencesRepositoryImpl(
    private val context: Context,
    private val moshi: Moshi,
) : PreferencesRepository {
    companion object {
        /**
         * All four keys share this one file, so anything that clears the file drops every stored
         * value at once.
         */
        private const val ProfileFileName = "profile_settings"
        private const val SessionKey = "session"
        private const val ConfigKey = "config"
        private const val AppsFlyerDeepLinkParamsKey = "appsFlyerDeepLinkParams"
        private const val ProfileKey = "profile"
        private const val EncodingKey = "<encoding-key>"
    }

    /**
     * Each adapter is built on first use, so a repository that never reads or writes a given kind
     * of data never creates its adapter.
     */
    private val sessionJsonAdapter by lazy { UserSessionDataJsonAdapter(moshi) }
    private val configJsonAdapter by lazy { AppConfigurationDataJsonAdapter(moshi) }
    private val profileJsonAdapter by lazy { UserProfileDataJsonAdapter(moshi) }
    private val appsFlyerDeepLinkParamsJsonAdapter by lazy { AppsFlyerDeepLinkParamsDataJsonAdapter(moshi) }

    override suspend fun getSession(): UserSession? {
        return withContext(Dispatchers.IO) {
            val sharedPreferences = context.getSharedPreferences(ProfileFileName, Context.MODE_PRIVATE)
            // A missing key gives null without parsing, and a null from fromJson also gives null;
            // malformed JSON is not caught here, so the exception from fromJson reaches the
            // caller.
            sharedPreferences.getString(SessionKey, null)?.let { json ->
                sessionJsonAdapter.fromJson(json)?.toAppModel()
            }
        }
    }

    override suspend fun saveSession(session: UserSession?) {
        withContext(Dispatchers.IO) {
            val sharedPreferences = context.getSharedPreferences(ProfileFileName, Context.MODE_PRIVATE)

            // The let block ends with edit, which returns Unit and so is never null, so the elvis
            // branch runs only when session itself is null.
            session?.let {
                val json = sessionJsonAdapter.toJson(session.toEntity())
                // The edit extension without commit set to true finishes with apply, so the write
                // reaches disk in the background and this call can return before it does.
                sharedPreferences.edit {
                    putString(SessionKey, json)
                }
            } ?: sharedPreferences.edit {
                remove(SessionKey)
            }
        }
    }

    override suspend fun getConfig(): AppConfiguration? {
        return withContext(Dispatchers.IO) {
            val sharedPreferences = context.getSharedPreferences(ProfileFileName, Context.MODE_PRIVATE)
            sharedPreferences.getString(ConfigKey, null)?.let { json ->
                configJsonAdapter.fromJson(json)?.toAppModel()
            }
        }
    }

    override suspend fun saveConfig(config: AppConfiguration?) {
        withContext(Dispatchers.IO) {
            val sharedPreferences = context.getSharedPreferences(ProfileFileName, Context.MODE_PRIVATE)

            config?.let {
                val json = configJsonAdapter.toJson(config.toEntity())
                sharedPreferences.edit {
                    putString(ConfigKey, json)
                }
            } ?: sharedPreferences.edit {
                remove(ConfigKey)
            }
        }
    }

    override suspend fun getAppsFlyerDeepLinkParams(): AppsFlyerDeepLinkParams? {
        return withContext(Dispatchers.IO) {
            val sharedPreferences = context.getSharedPreferences(ProfileFileName, Context.MODE_PRIVATE)
            sharedPreferences.getString(AppsFlyerDeepLinkParamsKey, null)?.let { json ->
                appsFlyerDeepLinkParamsJsonAdapter.fromJson(json)?.toAppModel()
            }
        }
    }

    override suspend fun saveAppsFlyerDeepLinkParams(appsFlyerDeepLinkParams: AppsFlyerDeepLinkParams?) {
        withContext(Dispatchers.IO) {
            val sharedPreferences = context.getSharedPreferences(ProfileFileName, Context.MODE_PRIVATE)

            // The lambda names its parameter, but the result is the same as in the other save
            // methods: write when non-null, remove when null.
            appsFlyerDeepLinkParams?.let { deepLinkParams ->
                val json = appsFlyerDeepLinkParamsJsonAdapter.toJson(deepLinkParams.toEntity())
                sharedPreferences.edit {
                    putString(AppsFlyerDeepLinkParamsKey, json)
                }
            } ?: sharedPreferences.edit {
                remove(AppsFlyerDeepLinkParamsKey)
            }
        }
    }

    override suspend fun getProfile(): UserProfile? {
        return withContext(Dispatchers.IO) {
            val sharedPreferences = context.getSharedPreferences(ProfileFileName, Context.MODE_PRIVATE)
            // unwrap runs after toAppModel, so decoding works on the phone value as it appears in
            // the app model.
            sharedPreferences.getString(ProfileKey, null)?.let { json ->
                profileJsonAdapter.fromJson(json)?.toAppModel()?.unwrap()
            }
        }
    }

    override suspend fun saveProfile(profile: UserProfile?) {
        withContext(Dispatchers.IO) {
            val sharedPreferences = context.getSharedPreferences(ProfileFileName, Context.MODE_PRIVATE)

            profile?.let {
                // wrap runs before toEntity, so only the stored JSON carries the encoded phone;
                // copy builds a new profile and leaves the caller's object unchanged.
                val json = profileJsonAdapter.toJson(profile.wrap().toEntity())
                sharedPreferences.edit {
                    putString(ProfileKey, json)
                }
            } ?: sharedPreferences.edit {
                remove(ProfileKey)
            }
        }
    }

    // The phone number is stored encoded.
    private fun UserProfile.wrap(): UserProfile {
        // A profile with no phone is returned as is, so no encoding happens and the JSON holds a
        // null phone.
        val phoneNumber = phone ?: return this
        return copy(phone = EncodingProcessor.encode(phoneNumber, EncodingKey))
    }

    // Keeps the stored value unless it decodes to an 11-digit phone number.
    private fun UserProfile.unwrap(): UserProfile {
        val encodedPhoneNumber = phone ?: return this
        val decodedPhoneNumber = EncodingProcessor.decode(encodedPhoneNumber, EncodingKey)
        // Only the length is checked, not that the characters are digits: a decode giving 10
        // characters keeps the encoded text as the phone, while one giving 11 characters replaces
        // it.
        if (decodedPhoneNumber.length != 11) return this
        return copy(phone = decodedPhoneNumber)
    }
}
