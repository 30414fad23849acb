/*
 * Enumerates five outcome categories, from Ok to TemporaryUnavailable.
 */
package ru.melnonor.service.remote.data

enum class ServiceResultCode {
    Ok,
    IncorrectRequestData,
            ActionUnavailable,
    NotEnoughData,
    TemporaryUnavailable,
}
