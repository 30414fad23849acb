/*
 * Holds a promo code plus an item id and type, mapped to snake_case JSON keys, none nullable.
 */
package ru.melnonor.service.remote.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckPromocodeRequestDto(
    @Json(name = "code") val code: String,
    @Json(name = "item_id") val itemId: Int,
    @Json(name = "item_type") val itemType: String,
)
