/*
 * Groups a phone login's resend wait, auth id and consent flags into one Serializable value.
 */
package ru.melnonor.onboarding.ui.codecheck

import java.io.Serializable

data class PhoneProcessedParams(
    val phoneNumber: String,
    val availableResendSeconds: Int,
    val authId: Int,
    val privacyAgreement: Boolean,
    val communicationAgreement: Boolean,
) : Serializable
