package ru.melnonor.service.sharedprefs.data

import com.squareup.moshi.JsonClass

/**
 * All fields default to null, so any subset of keys may be stored and absent ones stay null.
 */
@JsonClass(generateAdapter = true)
data class AppsFlyerDeepLinkParamsData(
    val gaDp: String? = null,
    var gaCs: String? = null,
    var gaCm: String? = null,
    var gaCn: String? = null,
    var gaCk: String? = null,
    var gaCc: String? = null
) {
    /**
     * True when every UTM parameter the start-invest page takes as a cookie is present.
     */
    val isValid: Boolean get() = listOf(gaCs, gaCm, gaCn, gaCk, gaCc).none { it.isNullOrEmpty() }
}
