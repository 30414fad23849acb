package ru.melnonor.service.config

import ru.melnonor.service.config.data.AppConfiguration
import ru.melnonor.service.sharedprefs.PreferencesRepository

/**
 * The stored configuration, or the defaults (SMS sent, downloads over any network) when none is stored.
 */
class ConfigService(private val preferencesRepository: PreferencesRepository) {
    /**
     * Nothing is stored back. While no config is saved, each call returns a new default object.
     */
    suspend fun get(): AppConfiguration = preferencesRepository.getConfig()
        ?: AppConfiguration(suppressAuthSmsSend = false, allowWifiDownloadOnly = false)
}
