/*
 * Holds the phone number, email, optional name and key for confirming an account.
 */
package ru.melnonor.onboarding.ui.confirmaccount

import java.io.Serializable

data class ConfirmAccountParams(
  val phoneNumber: String,
  val email: String,
  val name: String?,
  val key: String
) : Serializable
