/*
 * Formats plain numbers with a comma decimal separator, space grouping and at most two fraction
 * digits, rounding half up. It also maps currency and unit codes to their display symbols.
 * Example: 1234567.891 gives "1 234 567,89".
 */
package ru.melnonor.coreuic.util

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object MoneyUtils {

    fun formatNumber(number: Double): String {
        val otherSymbols = DecimalFormatSymbols(Locale.getDefault()).apply {
            decimalSeparator = ','
            groupingSeparator = ' '
        }
        val df = DecimalFormat("###,###.##", otherSymbols)
        df.roundingMode = RoundingMode.HALF_UP
        // Values under 1 in magnitude use the same pattern, with a leading zero before the separator.
        df.minimumIntegerDigits = 1
        return df.format(number)
    }

    /**
     * Some codes share a symbol (JPY and CNY, FRF and CHF), so the map cannot be reversed. A code
     * that is not listed returns null.
     */
    val currencyMap = hashMapOf(
        "RUB" to "₽",
        "GBP" to "£",
        "EUR" to "€",
        "USD" to "$",
        "JPY" to "¥",
        "CNY" to "¥",
        "HKD" to "HK$",
        "FRF" to "₣",
        "CHF" to "₣",
        "UAH" to "грн.",
        "KZT" to "₸",
        "TRY" to "₺",
        "SGD" to "S$",
        "UZS" to "сўм",
        "PNT" to "пт.",
        "PRC" to "%",
        "PCS" to "шт.")
}
