/*
 * Two order states: already completed, or still needing payment.
 */
package ru.melnonor.shared.model.payment

enum class OrderStatus {
    COMPLETED,
    PAYMENT_REQUIRED
}
