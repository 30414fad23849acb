/*
 * Formats an 11-character phone string into grouped display form, optionally masking the middle
 * digits; null and other lengths pass through unchanged.
 */
package ru.melnonor.shared.text

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
fun formatPhoneNumber(number: String?, full: Boolean = true): String? {
    // The contract lets callers treat number as non-null once the result is non-null.
    contract {
        returnsNotNull() implies (number != null)
    }
    return if (number?.length == 11) {
        // For example, 12345678901 gives +1 (234) 567 89 01, or +1 (234) *** ** 01 when full is
        // false.
        if (full) {
            "+%1\$s (%2\$s) %3\$s %4\$s %5\$s".format(
                number[0],
                number.slice(1..3),
                number.slice(4..6),
                number.slice(7..8),
                number.slice(9..10)
            )
        } else {
            "+%1\$s (%2\$s) *** ** %5\$s".format(
                number[0],
                number.slice(1..3),
                number.slice(4..6),
                number.slice(7..8),
                number.slice(9..10)
            )
        }
    } else {
        number
    }
}
