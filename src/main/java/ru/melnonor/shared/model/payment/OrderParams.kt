/*
 * Order parameters as nullable strings, including cost as text rather than a number.
 */
package ru.melnonor.shared.model.payment

data class OrderParams(
    val title: String?,
    val payeeId: String?,
    val order: String?,
    val cost: String?,
    val offer: String?,
    val sign: String?
)
