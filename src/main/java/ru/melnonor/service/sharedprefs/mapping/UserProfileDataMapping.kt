/*
 * Maps the stored UserProfileData record to the shared UserProfile model and back. Most fields
 * copy unchanged, but permissions and clientCheck change form between the stored shape and the app
 * shape.
 */
package ru.melnonor.service.sharedprefs.mapping

import ru.melnonor.service.sharedprefs.data.UserProfileData
import ru.melnonor.shared.model.UserProfile

/**
 * Each stored permission string goes through Permission.fromString, and a null list stays null.
 * clientCheck is true only when the stored value is exactly 1, so 0, 2 or any other value reads as
 * false.
 */
internal fun UserProfileData.toAppModel(): UserProfile = UserProfile(
	id = this.id,
	firstName = this.firstName,
	lastName = this.lastName,
	gender = this.gender,
	email = this.email,
	phone = this.phone,
	avatarUri = this.avatarUri,
	investBannerDisabled = this.investBannerDisabled,
	showInAppReviewMetricSend = this.showInAppReviewMetricSend,
	registrationDate = this.registrationDate,
	permissions = this.permissions?.map { UserProfile.Permission.fromString(it) },
	isBrokerAccountOpened = this.isBrokerAccountOpened,
	clientCheck = this.clientCheck == 1,
)

/**
 * Each permission is written back through Permission.toString. clientCheck is stored as 1 only
 * when it is true, so both false and null become 0.
 */
internal fun UserProfile.toEntity(): UserProfileData = UserProfileData(
	id = this.id,
	firstName = this.firstName,
	lastName = this.lastName,
	gender = this.gender,
	email = this.email,
	phone = this.phone,
	avatarUri = this.avatarUri,
	investBannerDisabled = this.investBannerDisabled,
	showInAppReviewMetricSend = this.showInAppReviewMetricSend,
	registrationDate = this.registrationDate,
	permissions = this.permissions?.map { UserProfile.Permission.toString(it) },
	isBrokerAccountOpened = this.isBrokerAccountOpened,
	clientCheck = if (this.clientCheck == true) 1 else 0,
)
