/*
 * Authentication request body in which phone, sms_code, secret_key and data_id are required and
 * the six ga_ fields may be null; authCode, key and authorizationId map to JSON keys with
 * different names.
 */
package ru.melnonor.service.remote.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthenticateRequestDto(
    @Json(name = "phone")
    val phone: String,
    @Json(name = "sms_code")
    val authCode: String,
    @Json(name = "secret_key")
    val key: String,
    @Json(name = "data_id")
    val authorizationId: Int,
    @Json(name = "ga_cn")
    val gaCn: String?,
    @Json(name = "ga_cm")
    val gaCm: String?,
    @Json(name = "ga_cs")
    val gaCs: String?,
    @Json(name = "ga_ck")
    val gaCk: String?,
    @Json(name = "ga_cc")
    val gaCc: String?,
    @Json(name = "ga_dp")
    val gaDp: String?,
)
