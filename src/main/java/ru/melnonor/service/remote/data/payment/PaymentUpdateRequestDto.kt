package ru.melnonor.service.remote.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body for payment status update.
 */
@JsonClass(generateAdapter = true)
data class PaymentUpdateRequestDto(
    @Json(name = "order") val order: String,
    @Json(name = "payment_success") val paymentSuccess: Boolean
)
