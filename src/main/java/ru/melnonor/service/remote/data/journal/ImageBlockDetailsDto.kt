/*
 * Image details in which text and public_url may each be null or absent in the JSON.
 */
package ru.melnonor.service.remote.data.journal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageBlockDetailsDto(
    @Json(name = "text") val text: String?,
    @Json(name = "public_url") val publicUrl: String?,
)
