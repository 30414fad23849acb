/*
 * One host's id, name, optional description and optional avatar link, decoded from API JSON.
 */
package ru.melnonor.shared.model.podcasts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PodcastHost(
    @Json(name = "host_id") val id: Int,
    @Json(name = "host_name") val name: String,
    @Json(name = "short_description") val description: String?,
    @Json(name = "avatar_link") val image: String?
)
