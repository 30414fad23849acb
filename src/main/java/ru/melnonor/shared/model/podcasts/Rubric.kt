/*
 * Holds one podcast rubric read from JSON, with @Json giving the key for each property, and
 * @JsonClass(generateAdapter = true) tying the class to RubricJsonAdapter. Only descriptionMini
 * and podcasts are nullable, so every other key must be present and non-null.
 */
package ru.melnonor.shared.model.podcasts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
/**
 * Data Transfer Object for a podcast rubric
 */
data class Rubric(
    @Json(name = "id")
    val id: Int,

    @Json(name = "rubric_name")
    val name: String,

    @Json(name = "rubric_description_short")
    val descriptionShort: String,

    @Json(name = "rubric_description_mini")
    val descriptionMini: String?,

    @Json(name = "rubric_status")
    val status: Int,

    @Json(name = "logo_url")
    val image: String,

    @Json(name = "color_hex")
    val color: String,

    @Json(name = "podcasts")
    val podcasts: List<Podcast>?,
    @Json(name = "sort_logo")
    val sortLogo: Int,

    @Json(name = "next_podcast_slug")
    val slug: String,
)
