/*
 * Contents of an order response: a status string and the order parameters, both nullable.
 */
package ru.melnonor.service.remote.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
  generateAdapter = true
)
data class OrderResponseDataDto(
  @Json(name = "status")
  val status: String?,
  @Json(name = "params")
  val params: OrderParamsDto?
)
