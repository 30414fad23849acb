/*
 * Order request body with snake_case JSON names; source defaults to "mobileapp" when not supplied,
 * and the adapter's reflective path relies on that default.
 */
package ru.melnonor.service.remote.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
  generateAdapter = true
)
data class OrderRequestDto(
  @Json(name = "promo_id")
  val promoId: Int?,
  @Json(name = "item_id")
  val itemId: Int,
  @Json(name = "item_type")
  val itemType: String,
  @Json(name = "is_test")
  val isTest: Int,
  @Json(name = "source")
  val source: String = "mobileapp"
)
