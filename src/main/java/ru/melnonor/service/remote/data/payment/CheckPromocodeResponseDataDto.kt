/*
 * Holds cost, item id, item type and promo id from a JSON object; each may be absent or null.
 */
package ru.melnonor.service.remote.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckPromocodeResponseDataDto(
    @Json(name = "cost") val cost: Int?,
    @Json(name = "item_id") val itemId: Int?,
    @Json(name = "item_type") val itemType: String?,
    @Json(name = "promo_id") val promoId: Int?,
)
