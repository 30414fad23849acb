/*
 * Copies the access and refresh tokens between the stored UserSessionData record and the shared
 * UserSession model, unchanged in both directions.
 */
package ru.melnonor.service.sharedprefs.mapping

import ru.melnonor.service.sharedprefs.data.UserSessionData
import ru.melnonor.shared.model.UserSession

internal fun UserSessionData.toAppModel(): UserSession = UserSession(
	accessToken = this.accessToken,
	refreshToken = this.refreshToken,
)

internal fun UserSession.toEntity(): UserSessionData = UserSessionData(
	accessToken = this.accessToken,
	refreshToken = this.refreshToken,
)
