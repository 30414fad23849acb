/*
 * Holds a podcast rubric's id, name, logo URL and hex color, each required and mapped to its
 * snake_case JSON key.
 */
package ru.melnonor.shared.model.podcasts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PodcastRubric(
		@field:Json(name = "rubric_id") val id: Int,
		@field:Json(name = "rubric_name") val name: String,
		@field:Json(name = "logo_url") val image: String,
		@field:Json(name = "color_hex") val color: String
)
