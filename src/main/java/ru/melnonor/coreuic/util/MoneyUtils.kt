package ru.melnonor.coreuic.util

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

object MoneyUtils {

    fun formatNumber(number: Double): String {
        val otherSymbols = DecimalFormatSymbols(Locale.getDefault()).apply {
            decimalSeparator = ','
            groupingSeparator = ' '
        }
        val df = DecimalFormat("###,###.##", otherSymbols)
        df.roundingMode = RoundingMode.HALF_UP
        // Values under 1 in magnitude skip the pattern and keep Double.toString's digits, so 0.125
        // gives "0,125" instead of rounding to 2 places; tiny values may show an exponent such as
        // "1,0E-4".
        return if (abs(number) < 1.0) number.toString().replace(".", ",") else df.format(number)
    }

    /**
     * Some codes share a symbol (JPY and CNY, FRF and CHF), so the symbol cannot be mapped back to
     * a single code.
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
