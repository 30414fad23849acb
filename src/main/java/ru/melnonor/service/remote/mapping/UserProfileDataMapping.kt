/*
 * Builds the app UserProfile from a profile DTO plus three flags passed in by the caller.
 */
package ru.melnonor.service.remote.mapping

import ru.melnonor.service.remote.data.UserProfileDto
import ru.melnonor.shared.model.UserProfile

/**
 * Each permission string goes through UserProfile.Permission.fromString, and a null list stays
 * null. clientCheck is true only when the DTO value equals 1.
 */
fun UserProfileDto.toAppModel(
    investBannerDisabled: Boolean?,
    showInAppReviewMetricSend: Boolean?,
    isBrokerAccountOpened: Boolean?,
): UserProfile = UserProfile(
    id = id,
    firstName = firstName,
    lastName = lastName,
    gender = gender,
    email = email,
    phone = phone,
    avatarUri = avatarUri,
    investBannerDisabled = investBannerDisabled,
    showInAppReviewMetricSend = showInAppReviewMetricSend,
    registrationDate = registrationDate,
    permissions = permissions?.map { UserProfile.Permission.fromString(it) },
    isBrokerAccountOpened = isBrokerAccountOpened,
    clientCheck = clientCheck == 1,
)
