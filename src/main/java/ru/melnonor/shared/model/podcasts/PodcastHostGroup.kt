/*
 * A titled group of hosts, nested inside a podcast's host_groups list in the JSON.
 */
package ru.melnonor.shared.model.podcasts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PodcastHostGroup(
    @Json(name = "group_id") val id: Int,
    @Json(name = "title") val title: String,
    @Json(name = "hosts") val hosts: List<PodcastHost>
)
