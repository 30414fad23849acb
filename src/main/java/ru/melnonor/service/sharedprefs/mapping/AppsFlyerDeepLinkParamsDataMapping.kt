/*
 * Copies the six ga-prefixed deep-link fields between the stored AppsFlyerDeepLinkParamsData
 * record and the shared AppsFlyerDeepLinkParams model, field for field, with no change to any
 * value in either direction.
 */
package ru.melnonor.service.sharedprefs.mapping

import ru.melnonor.service.sharedprefs.data.AppsFlyerDeepLinkParamsData
import ru.melnonor.shared.model.AppsFlyerDeepLinkParams

internal fun AppsFlyerDeepLinkParamsData.toAppModel(): AppsFlyerDeepLinkParams =
	AppsFlyerDeepLinkParams(
		gaDp = gaDp,
		gaCs = gaCs,
		gaCm = gaCm,
		gaCn = gaCn,
		gaCk = gaCk,
		gaCc = gaCc,
	)

internal fun AppsFlyerDeepLinkParams.toEntity(): AppsFlyerDeepLinkParamsData =
	AppsFlyerDeepLinkParamsData(
		gaDp = this.gaDp,
		gaCs = this.gaCs,
		gaCm = this.gaCm,
		gaCn = this.gaCn,
		gaCk = this.gaCk,
		gaCc = this.gaCc,
	)
