/*
 * Wraps a list of close price entries as one immutable value.
 */
package ru.melnonor.shared.model.instrument

data class ClosePrice(
    val closePrice: List<ClosePriceData>,
)
