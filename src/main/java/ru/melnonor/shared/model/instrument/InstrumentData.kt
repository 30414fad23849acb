/*
 * Describes one instrument by two numeric ids and four text fields, all compared by equals.
 */
package ru.melnonor.shared.model.instrument

data class InstrumentData(
    val instrumentId: Int,
    val tradePlaceId: Int,
    val instrumentName: String,
    val instrumentCode: String,
    val tradePlaceShortName: String,
    val image: String,
)
