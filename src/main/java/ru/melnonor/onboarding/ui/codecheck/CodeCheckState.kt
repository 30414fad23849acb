/*
 * Immutable screen state holding the entered code, loading flag, optional timer and event.
 */
package ru.melnonor.onboarding.ui.codecheck

import ru.melnonor.coreuic.event.EventNotification

data class CodeCheckState(
  val code: String,
  val isLoading: Boolean,
  val timeLeft: Int?,
  val event: EventNotification?
)
