/*
 * Holds the result of an auth-code request: its result code, when a resend is allowed (as a
 * date-time and as seconds), and an optional authorization id.
 */
package ru.melnonor.service.user.data

import org.threeten.bp.LocalDateTime
import ru.melnonor.service.remote.data.ServiceResultCode

data class AuthCodeResult(
    val code: ServiceResultCode,
    val availableResend: LocalDateTime,
    val availableResendSeconds: Int,
    val authorizationId: Int?
)
