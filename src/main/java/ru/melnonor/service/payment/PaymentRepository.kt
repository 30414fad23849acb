/*
 * Declares payment operations: placing an item order with an optional promo or free flag,
 * recording payment success by order, and checking promocodes.
 */
package ru.melnonor.service.payment

import ru.melnonor.shared.model.payment.CheckPromocodeData
import ru.melnonor.shared.model.payment.OrderData
import ru.melnonor.shared.model.payment.PaymentItemType

interface PaymentRepository {
    fun isTestPayment(): Int

    suspend fun order(promoId: Int?, itemId: Int, itemType: PaymentItemType, isFree: Boolean): OrderData?

    suspend fun paymentUpdate(order: String, paymentSuccess: Boolean)

    /**
     * Unlike order, this takes the item type as a String, and a null result is allowed.
     */
    suspend fun checkPromocode(code: String, itemId: Int, itemType: String): CheckPromocodeData?
}
