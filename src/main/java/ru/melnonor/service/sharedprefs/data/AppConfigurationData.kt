/*
 * Holds two Boolean settings that Moshi maps to and from the JSON keys suppress_sms and
 * require_wifi.
 */
package ru.melnonor.service.sharedprefs.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppConfigurationData(
    @Json(name = "suppress_sms")
    val suppressAuthSmsSend: Boolean,
    @Json(name = "require_wifi")
    val allowWifiDownloadOnly: Boolean
)
