/*
 * Top-level order response that wraps a non-null data object stored under the "data" key.
 */
package ru.melnonor.service.remote.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
  generateAdapter = true
)
data class OrderResponseDto(
  @Json(name = "data")
  val `data`: OrderResponseDataDto
)
