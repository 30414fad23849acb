/*
 * Holds one webinar session from JSON, with event_id the only required key. start_at and finish_at
 * need a LocalDateTime adapter on the Moshi instance, since Moshi has none built in.
 */
package ru.melnonor.service.remote.data.webinar

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime

/**
 * Each hosts entry is parsed as a HostDto, so a host without host_id or full_name fails the whole
 * session.
 */
@JsonClass(generateAdapter = true)
data class SessionDto(
    @field:Json(name = "event_id")
    val eventId: Int,
    @field:Json(name = "title")
    val title: String?,
    @field:Json(name = "start_at")
    val startAt: LocalDateTime?,
    @field:Json(name = "finish_at")
    val finishAt: LocalDateTime?,
    @field:Json(name = "duration")
    val duration: Int?,
    @field:Json(name = "description")
    val description: String?,
    @field:Json(name = "hosts")
    val hosts: List<HostDto>?,
    @field:Json(name = "invite_link")
    val inviteLink: String?
)
