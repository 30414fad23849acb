/*
 * Story content descriptor with a required miniature name, two optional image sources and an
 * optional overlay flag. It also holds a platform version that is read from the
 * platformVersionAndroid key.
 */
package ru.melnonor.service.remote.data.stories

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentDto(
    @Json(name = "miniatureName") val miniatureName: String,
    @Json(name = "miniatureImageMlkSrc") val miniatureImageMlkSrc: String?,
    @Json(name = "miniatureImageLkSrc") val miniatureImageLkSrc: String?,
    @Json(name = "miniatureLkHasOverlay") val miniatureLkHasOverlay: Boolean?,
    @Json(name = "platformVersionAndroid") val platformVersion: String?
)
