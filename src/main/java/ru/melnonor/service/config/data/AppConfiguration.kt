/*
 * Names the stored configuration type for the config service; both names denote one and the same
 * type.
 */
package ru.melnonor.service.config.data

import ru.melnonor.service.sharedprefs.data.AppConfigurationData

typealias AppConfiguration = AppConfigurationData
