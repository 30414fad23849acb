/*
 * Holds an update-check reply; both the update value and its link may be absent or null.
 */
package ru.melnonor.service.remote.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckUpdatesResponseDto(
    @Json(name = "update")
    val update: String?,
    @Json(name = "link")
    val link: String?
)
