/*
 * Holds one instrument row and builds its price texts from the currency code, looked up once in
 * the currency map.
 */
package ru.melnonor.showcase.minicourse

import ru.melnonor.coreuic.util.MoneyUtils

data class InstrumentItem(
    val id: Int,
    val tradePlaceId: Int, //Торговая площадка
    val name: String,
    val code: String,
    val tradePlaceName: String,
    val price: Double,
    val priceDiff: Double,
    val priceDiffPercent: Double,
    val priceCurrency: String,
    val image: String,
) {
    private val priceCurrencyString = MoneyUtils.currencyMap[priceCurrency]

    /**
     * Built once when the item is created, because the price itself never changes.
     */
    val priceLabel =
        "${MoneyUtils.formatNumber(price)} $priceCurrencyString"

    /**
     * Only a strictly positive difference gets an explicit plus, so zero shows no sign. For
     * example, 1.5 gives "+" followed by the formatted 1.5.
     */
    val priceDiffLabel
        get() = "${if (priceDiff > 0) "+" else ""}${MoneyUtils.formatNumber(priceDiff)} $priceCurrencyString (${MoneyUtils.formatNumber(priceDiffPercent)}%)"
}
