/*
 * Declares the start-invest operations: supplying a URL, and parsing JSON strings into a generic
 * map or into registration-complete data.
 */
package ru.melnonor.service.startInvest

import java.io.IOException

import ru.melnonor.shared.model.RegistrationCompleteData

interface StartInvestService {
	fun getStartInvestUrl(): String
	fun parseJsJson(message: String): Map<*, *>?
	@Throws(IOException::class)
	fun parseRegistrationCompleteDataJson(json: String): RegistrationCompleteData?
}
