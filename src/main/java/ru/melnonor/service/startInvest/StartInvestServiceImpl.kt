/*
 * Implements StartInvestService by reading the URL from RemoteApiService once, at construction. It
 * also parses incoming JSON strings with Moshi adapters that are built on each call.
 */
package ru.melnonor.service.startInvest

import com.squareup.moshi.Moshi

import java.io.IOException

import ru.melnonor.service.remote.RemoteApiService
import ru.melnonor.shared.log.LoggerFactory
import ru.melnonor.shared.model.RegistrationCompleteData

class StartInvestServiceImpl(
	loggerFactory: LoggerFactory,
	private val moshi: Moshi,
	private val remoteApiService: RemoteApiService,
) : StartInvestService {
	
	// The URL is resolved once, when the service is created
	private val startInvestUrl: String = remoteApiService.startInvestUrl
	
	override fun getStartInvestUrl(): String = startInvestUrl
	
	override fun parseJsJson(message: String): Map<*, *>? {
		// A raw Map adapter holds whatever key and value types Moshi reads from the JSON, and
		// fromJson returns null for a JSON null literal.
		val adapter = moshi.adapter(Map::class.java)
		return adapter.fromJson(message)
	}
	
	@Throws(IOException::class)
	override fun parseRegistrationCompleteDataJson(json: String): RegistrationCompleteData? {
		// Malformed input makes fromJson throw rather than return null; a null result means the
		// JSON was the literal null.
		val adapter = moshi.adapter(RegistrationCompleteData::class.java)
		return adapter.fromJson(json)
	}
}
