/*
 * Gives the stored deep-link parameters type a name in the model package.
 */
package ru.melnonor.shared.model

import ru.melnonor.service.sharedprefs.data.AppsFlyerDeepLinkParamsData

typealias AppsFlyerDeepLinkParams = AppsFlyerDeepLinkParamsData
