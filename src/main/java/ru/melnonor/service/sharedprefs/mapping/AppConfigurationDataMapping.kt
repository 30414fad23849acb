/*
 * Converts between the stored AppConfigurationData record and the AppConfiguration app model,
 * copying the SMS-suppression and Wi-Fi-only download flags unchanged in each direction.
 */
package ru.melnonor.service.sharedprefs.mapping

import ru.melnonor.service.config.data.AppConfiguration
import ru.melnonor.service.sharedprefs.data.AppConfigurationData

internal fun AppConfigurationData.toAppModel(): AppConfiguration = AppConfiguration(
	suppressAuthSmsSend = this.suppressAuthSmsSend,
	allowWifiDownloadOnly = this.allowWifiDownloadOnly,
)

internal fun AppConfiguration.toEntity(): AppConfigurationData = AppConfigurationData(
	suppressAuthSmsSend = this.suppressAuthSmsSend,
	allowWifiDownloadOnly = this.allowWifiDownloadOnly,
)
