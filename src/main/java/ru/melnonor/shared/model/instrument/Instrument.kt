/*
 * Groups instrument entries in one list; equality compares the lists element by element.
 */
package ru.melnonor.shared.model.instrument

data class Instrument(
    val instrument: List<InstrumentData>,
)
