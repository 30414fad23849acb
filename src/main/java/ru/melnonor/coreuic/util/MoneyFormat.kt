/*
 * Turns a `BigDecimal` amount into styled text from mutable settings that the caller fills in
 * before calling `format`. The value is replaced or defaulted when null, rounded, and optionally
 * scaled down to millions, billions or trillions with a localized suffix. It is then printed in
 * Russian-locale style, colored with spans, extended with the dimension and currency, and given
 * its sign. `instance()` hands out one shared object on the main thread, reset by `clean()`, so a
 * caller must finish with it before the next `instance()` call there; other threads get a fresh
 * object.
 */
package ru.melnonor.coreuic.util

import android.content.Context
import android.os.Looper
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import ru.melnonor.coreuic.R

class MoneyFormat {
    var value: BigDecimal? = null
    var currency: CharSequence? = null
    var code: CharSequence? = null
    var roundingScale: Int? = null
    var roundingMode: RoundingMode? = RoundingMode.HALF_UP
    var delimiter: String = NON_BREAKING_SPACE
    var zeros: Boolean = false
    var withSign: Boolean? = null
    var onNullValue: BigDecimal? = null
    var onNullString: CharSequence? = ""
    var valueColor: Int? = null
    var currencyColor: Int? = null
    var nullColor: Int? = null
    var mantissaColor: Int? = null
    var formatWithZeros: DecimalFormat = defFormatWithZeros
    var formatWithoutZeros: DecimalFormat = defFormatWithoutZeros

    var withDimension: Boolean = false
    var dimension: CharSequence? = null

    /**
     * Restores every setting to its declared default and returns the same object, so calls can be
     * chained.
     */
    fun clean(): MoneyFormat {
        value = null
        currency = null
        code = null
        zeros = false
        delimiter = NON_BREAKING_SPACE
        onNullValue = null
        onNullString = ""
        roundingScale = null
        withSign = null
        roundingMode = RoundingMode.HALF_UP
        valueColor = null
        currencyColor = null
        nullColor = null
        mantissaColor = null
        formatWithZeros = defFormatWithZeros
        formatWithoutZeros = defFormatWithoutZeros
        withDimension = false
        dimension = null

        return this
    }

    fun format(context: Context): CharSequence? {
        var color = valueColor
        var decimal = value
        if (decimal == null) {
            nullColor?.let { color = it }
            // With no value and no fallback, the method returns `onNullString` at once, colored
            // only when `nullColor` is set. With a fallback, that number is formatted normally but
            // uses `nullColor` instead of `valueColor`.
            onNullValue?.let { decimal = it } ?: run {
                return nullColor?.let { spannableString(onNullString, it) } ?: onNullString
            }
        }

        if (roundingScale != null && roundingMode != null) {
            // Rounding happens before any scaling. Example: 1234.567 with scale 2 and HALF_UP
            // gives 1234.57.
            decimal = decimal!!.setScale(roundingScale!!, roundingMode)
        }

        var shownDimension = dimension
        // Thresholds compare the absolute value, so negative amounts scale too. Example: 2500000
        // is at least a million but below a billion, so it becomes 2.50 with the million suffix.
        if (withDimension &&
            ((decimal ?: BigDecimal.ZERO).abs() >= MILLION)) {
            var dim: CharSequence? = null
            when {
                (decimal ?: BigDecimal.ZERO).abs() >= TRILLION -> {
                    decimal = decimal?.divide(
                        TRILLION, 2, roundingMode)
                    dim = context.resources.getString(R.string.dimension_trillion)
                }
                (decimal ?: BigDecimal.ZERO).abs() >= BILLION -> {
                    decimal = decimal?.divide(
                        BILLION, 2, roundingMode)
                    dim = context.resources.getString(R.string.dimension_billion)
                }
                (decimal ?: BigDecimal.ZERO).abs() >= MILLION -> {
                    decimal = decimal?.divide(
                        MILLION, 2, roundingMode)
                    dim = context.resources.getString(R.string.dimension_million)
                }
            }
            // This overwrites any caller-supplied dimension for this call only.
            shownDimension = dim
        }

        // With `zeros` true, at least two fraction digits are printed: 2.5 gives "2,50", but "2,5"
        // without zeros. Either way, at most ten fraction digits are printed.
        val format = if (zeros) formatWithZeros else formatWithoutZeros
        var content: CharSequence = format.format(decimal)
        color?.let {
            content = spannableString(content, it)
        }

        // Colors everything from the decimal separator to the end. When the printed number has no
        // separator, nothing changes.
        mantissaColor?.let {
            val indexOfDecimal = content.indexOf(
                format.decimalFormatSymbols.decimalSeparator)
            if (indexOfDecimal >= 0) {
                content = spannableString(
                    content, it, start = indexOfDecimal)
            }
        }

        // The parts are assembled as value, delimiter, dimension, then delimiter and currency.
        // Example: "2,50", a non-breaking space, the million suffix, another space, then "₽".
        shownDimension?.let {
            content = TextUtils.concat(content, delimiter, it)
        }

        currency?.let {
            val cur = if (currencyColor != null)
                spannableString(it, currencyColor!!) else it
            content = TextUtils.concat(content, delimiter, cur)
        }

        // True adds "+" only to positive numbers, so zero stays unsigned. False removes the first
        // character of negative output, which is the minus because the number text comes first.
        // Null leaves the sign as printed.
        withSign?.let {
            val sign = if (color != null)
                spannableString("+", color!!) else "+"
            if (it) {
                if ((decimal ?: BigDecimal.ZERO) > BigDecimal.ZERO)
                    content = TextUtils.concat(sign, content)
            }
            else {
                if ((decimal ?: BigDecimal.ZERO) < BigDecimal.ZERO) {
                    // drop the leading minus sign
                    if (content.length > 1)
                        content = content.subSequence(
                            1, content.length)
                }
            }
        }

        return content
    }

    /**
     * An `end` of 0 or less means the span runs to the end of the text.
     */
    private fun spannableString(sequence: CharSequence?,
                                color: Int,
                                start: Int = 0,
                                end: Int = 0): SpannableString {
        return SpannableString(sequence ?: "").apply {
            setSpan(
                ForegroundColorSpan(color),
                start, if (end > 0) end else length, 0)
        }
    }

    companion object {
        @JvmField
        val DEF_LOCALE = Locale("ru", "RU")
        private val MILLION = "1000000".toBigDecimal()
        private val BILLION = "1000000000".toBigDecimal()
        private val TRILLION = "1000000000000".toBigDecimal()
        const val NON_BREAKING_SPACE = "\u00A0"
        const val LONG_DASH = "\u2014"
        const val MIN_FRACTIONAL_DIGITS = 2
        const val MAX_FRACTIONAL_DIGITS = 10
        private val defDecimalFormatSymbols: DecimalFormatSymbols =
            DecimalFormatSymbols(DEF_LOCALE)

        /**
         * Default formats shared by every instance: one keeps at least two fraction digits, the
         * other none.
         */
        private val defFormatWithZeros: DecimalFormat = buildDecimalFormat()
        private val defFormatWithoutZeros: DecimalFormat = buildDecimalFormat(0)

        fun buildDecimalFormat(
            minimumFractionDigits: Int = MIN_FRACTIONAL_DIGITS,
            maximumFractionDigits: Int = MAX_FRACTIONAL_DIGITS,
            decimalFormatSymbols: DecimalFormatSymbols = defDecimalFormatSymbols): DecimalFormat {
            return (NumberFormat.getInstance(DEF_LOCALE) as DecimalFormat).apply {
                this.minimumFractionDigits = minimumFractionDigits
                this.maximumFractionDigits = maximumFractionDigits
                this.decimalFormatSymbols = decimalFormatSymbols
            }
        }

        @JvmStatic
        fun create(): MoneyFormat = MoneyFormat()

        private val instance: MoneyFormat = MoneyFormat.create()

        /**
         * Only the main thread reuses the shared object, and it is cleaned first so settings from
         * the previous caller do not leak in.
         */
        @JvmStatic
        fun instance(): MoneyFormat =
            if (Looper.myLooper() == Looper.getMainLooper())
                instance.clean() else create()

        @JvmStatic
        fun isRoubles(code: String?): Boolean =
            TextUtils.equals(code, "RUB") || TextUtils.equals(code, "RUR")

        /**
         * A null value becomes 0.0.
         */
        @JvmStatic
        fun safeUnbox(value: BigDecimal?): Double = value?.toDouble() ?: 0.0

        @JvmStatic
        fun safeUnbox(value: Double?): Double = value ?: 0.0
    }
}
