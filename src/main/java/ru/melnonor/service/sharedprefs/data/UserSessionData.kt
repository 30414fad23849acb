package ru.melnonor.service.sharedprefs.data

import ru.melnonor.shared.model.UserSession

/**
 * The stored session is the app's UserSession itself, written by UserSessionDataJsonAdapter.
 */
typealias UserSessionData = UserSession
