/*
 * Holds one purchase record, keeping its date and sum both as raw values and as preformatted text.
 */
package ru.melnonor.shared.model.purchase

import org.threeten.bp.LocalDateTime

data class Purchase(
    val id: Int,
    val type: PurchaseType,
    val title: String,
    val transactionDate: LocalDateTime,
    val transactionDateFormatted: String,
    val transactionsSum: Int,
    val transactionsSumFormatted: String
)
