/*
 * Holds one webinar's JSON body: snake_case keys are bound to properties by their @Json names, and
 * sessions holds a nested list of SessionDto.
 */
package ru.melnonor.service.remote.data.webinar

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime

/**
 * Only id and title are non-nullable, so JSON that lacks either one or holds null for it can't
 * produce this class; every other field may be absent.
 */
@JsonClass(generateAdapter = true)
data class WebinarDetailDto(
    @Json(name = "id")
    val id: Int,
    @Json(name = "event_date")
    val eventDate: LocalDateTime?,
    @Json(name = "title")
    val title: String,
    @Json(name = "type")
    val type: String?,
    @Json(name = "place")
    val place: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "price")
    val price: Int?,
    @Json(name = "is_new")
    val isNew: Boolean?,
    @Json(name = "is_hit")
    val isHit: Boolean?,
    @Json(name = "is_registered")
    val isRegistered: Boolean?,
    @Json(name = "image")
    val image: String?,
    @Json(name = "image_default")
    val imageDefault: String?,
    @Json(name = "offer")
    val offer: String?,
    @Json(name = "sessions")
    val sessions: List<SessionDto>?,
    @Json(name = "link")
    val link : String?
)
