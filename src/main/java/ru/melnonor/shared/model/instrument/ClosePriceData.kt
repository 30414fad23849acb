/*
 * Holds one price figure, its change and percent change, and currency text.
 */
package ru.melnonor.shared.model.instrument

data class ClosePriceData(
    val price: Double,
    val priceDiff: Double,
    val priceDiffPercent: Double,
    val priceCurrency: String,
)
