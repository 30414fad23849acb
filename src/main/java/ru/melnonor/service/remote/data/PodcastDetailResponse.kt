/*
 * Wraps the one podcast object that a podcast detail response carries under the JSON key
 * "podcast".
 */
package ru.melnonor.service.remote.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import ru.melnonor.shared.model.podcasts.Podcast

@JsonClass(generateAdapter = true)
data class PodcastDetailResponse(@Json(name="podcast") val podcast: Podcast)
