/*
 * Pairs an order's status with its params; either may be null.
 */
package ru.melnonor.shared.model.payment

data class OrderData(
    val status: OrderStatus?,
    val params: OrderParams?
)
