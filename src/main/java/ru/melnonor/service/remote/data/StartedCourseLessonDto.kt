/*
 * An immutable lesson entry mapped by Moshi from snake_case keys, where only maxViewedTime may be
 * null. updatedAt needs a LocalDateTime adapter registered on Moshi.
 */
package ru.melnonor.service.remote.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime

@JsonClass(generateAdapter = true)
data class StartedCourseLessonDto(
  @field:Json(name = "id") val id: Int,
  @field:Json(name = "updated_at") val updatedAt: LocalDateTime,
  @field:Json(name = "viewed_time") val viewedTime: Int,
  @field:Json(name = "max_viewed_time") val maxViewedTime: Int?
)
