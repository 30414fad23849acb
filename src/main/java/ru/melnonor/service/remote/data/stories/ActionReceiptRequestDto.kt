/*
 * Request body carrying one required page URL string, serialized with Moshi.
 */
package ru.melnonor.service.remote.data.stories

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionReceiptRequestDto(@Json(name = "pageURL") val pageURL: String)
