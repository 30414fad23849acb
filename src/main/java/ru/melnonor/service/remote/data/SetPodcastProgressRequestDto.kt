/*
 * Request body reporting how far a podcast was watched; type and source fall back to "video" and
 * "mobileapp" when they are not given.
 */
package ru.melnonor.service.remote.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SetPodcastProgressRequestDto (
        @Json(name="podcast_id") val id: Int,
        @Json(name="time") val viewedTime: Int,
        @Json(name="type") val type: String = "video",
        @Json(name="source") val source: String = "mobileapp",
        @Json(name="updated_at") val updatedAt: String
)
