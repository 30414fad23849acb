/*
 * Holds six optional strings for a JSON object: title, payee_id, order, cost, offer and sign; cost
 * is text, not a number.
 */
package ru.melnonor.service.remote.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderParamsDto(
    @Json(name = "title") val title: String?,
    @Json(name = "payee_id") val payeeId: String?,
    @Json(name = "order") val order: String?,
    @Json(name = "cost") val cost: String?,
    @Json(name = "offer") val offer: String?,
    @Json(name = "sign") val sign: String?,
)
