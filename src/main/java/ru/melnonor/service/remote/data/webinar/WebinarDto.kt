/*
 * Models a single webinar entry that includes a list of HostDto hosts. Unlike WebinarDetailDto,
 * every property here is non-nullable and has no default, so each key is expected to be present
 * with a value.
 */
package ru.melnonor.service.remote.data.webinar

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime

@JsonClass(generateAdapter = true)
data class WebinarDto(
    @Json(name = "id")
    val id: Int,
    @Json(name = "event_date")
    val eventDate: LocalDateTime,
    @Json(name = "title")
    val title: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "price")
    val price: Int,
    @Json(name = "is_new")
    val isNew: Boolean,
    @Json(name = "is_hit")
    val isHit: Boolean,
    @Json(name = "is_registered")
    val isRegistered: Int,
    @Json(name = "hosts")
    val hosts: List<HostDto>,
)
