/*
 * Holds one webinar host read from JSON. Only host_id and full_name are non-nullable, so parsing
 * fails without them, while the other six may be missing or null.
 */
package ru.melnonor.service.remote.data.webinar

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HostDto(
    @field:Json(name = "host_id")
    val id: Int,
    @field:Json(name = "full_name")
    val fullName: String,
    @field:Json(name = "fname")
    val fname: String?,
    @field:Json(name = "lname")
    val lname: String?,
    @field:Json(name = "mname")
    val mname: String?,
    @field:Json(name = "info")
    val info: String?,
    @field:Json(name = "additional_info")
    val additionalInfo: String?,
    @field:Json(name = "avatar")
    val avatar: String?
)
