/*
 * Describes a user profile record that Moshi reads and writes as JSON. Every one of its thirteen
 * properties is nullable, so a JSON object that lacks any key still maps to an instance with that
 * property null. Each property is bound to a snake_case JSON key through the constants in the
 * companion object.
 */
package ru.melnonor.service.sharedprefs.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate

/**
 * With generateAdapter = true, Moshi uses UserProfileDataJsonAdapter, found by name beside this
 * class, instead of reflecting over the constructor.
 */
@JsonClass(generateAdapter = true)
internal data class UserProfileData(

    @Json(name = KEY_ID)
    val id: Int?,

    @Json(name = KEY_FIRST_NAME)
    val firstName: String?,

    @Json(name = KEY_LAST_NAME)
    val lastName: String?,

    @Json(name = KEY_GENDER)
    val gender: Int?,

    @Json(name = KEY_EMAIL)
    val email: String?,

    @Json(name = KEY_PHONE)
    val phone: String?,

    @Json(name = KEY_AVATAR_URI)
    val avatarUri: String?,

    @Json(name = KEY_INVEST_BANNER_DISABLED)
    val investBannerDisabled: Boolean?,

    @Json(name = KEY_SHOW_IN_APP_REVIEW_METRIC_SEND)
    val showInAppReviewMetricSend: Boolean?,

    @Json(name = KEY_REGISTRATION_DATE)
    val registrationDate: LocalDate?,

    @Json(name = KEY_USER_PERMISSIONS)
    val permissions: List<String>?,

    @Json(name = KEY_BROKER_ACCOUNT_IS_OPENED)
    val isBrokerAccountOpened: Boolean?,

    @Json(name = KEY_CLIENT_CHECK)
    val clientCheck: Int?,

) {
    /**
     * These key strings must match the literals in the options list and the writer.name calls of
     * UserProfileDataJsonAdapter, because that adapter repeats them instead of reading these
     * constants; editing one side alone puts the two out of step.
     */
    companion object {
        private const val KEY_ID = "user_id"
        private const val KEY_FIRST_NAME = "first_name"
        private const val KEY_LAST_NAME = "last_name"
        private const val KEY_GENDER = "gender"
        private const val KEY_EMAIL = "email"
        private const val KEY_PHONE = "phone"
        private const val KEY_AVATAR_URI = "avatar_uri"
        private const val KEY_INVEST_BANNER_DISABLED = "invest_banner_disabled"
        private const val KEY_SHOW_IN_APP_REVIEW_METRIC_SEND = "show_in_app_review_metric_send"
        private const val KEY_REGISTRATION_DATE = "registration_date"
        private const val KEY_CLIENT_CHECK = "client_check"
        private const val KEY_USER_PERMISSIONS = "permissions"
        private const val KEY_BROKER_ACCOUNT_IS_OPENED = "is_broker_account_opened"
    }
}
