/*
 * Declares a suspending source of the user's purchases as app models.
 */
package ru.melnonor.service.purchase

import ru.melnonor.shared.model.purchase.Purchase

interface PurchaseRepository {
    suspend fun getPurchases(): List<Purchase>
}
