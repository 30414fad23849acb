/*
 * Describes the sign-in code request: a phone, two consent flags, a secret key and an SMS flag,
 * all required.
 */
package ru.melnonor.service.remote.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignInCodeRequestDto(
    @Json(name = "phone")
    val phone: String,
    @Json(name = "personal_data_agreement")
    val privacyAgreement: Boolean,
    @Json(name = "communication_agreement")
    val communicationAgreement: Boolean,
    @Json(name = "secret_key")
    val key: String,
    @Json(name = "send_sms")
    val sendSms: Boolean
)
