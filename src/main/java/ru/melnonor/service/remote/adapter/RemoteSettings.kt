package ru.melnonor.service.remote.adapter

import android.content.Context
import android.net.Uri
import ru.melnonor.home.R

/**
 * Server address and keys from res/values/settings.xml, whose defaults point at the stand-in server on this
 * machine. A test points the app at its own server before the first network use with
 * `loadKoinModules(module(override = true) { single { RemoteSettings(androidContext(), "http://127.0.0.1:$port") } })`.
 */
class RemoteSettings(context: Context, serverUrl: String = context.getString(R.string.server_url)) {
    /**
     * Retrofit needs a base URL that ends in "/".
     */
    val baseUrl = "$serverUrl/"
    val startInvestUrl: String = context.getString(R.string.start_invest_url)
    val trainerCode: String = context.getString(R.string.trainer_code)
    private val testPayment = context.resources.getInteger(R.integer.test_payment)

    /** Host and port that ApiServiceBase.isInternetAvailable tries to reach. */
    val probeHost: String = Uri.parse(serverUrl).host!!
    /**
     * This is -1 when serverUrl names no port, as Uri.getPort reports it.
     */
    val probePort: Int = Uri.parse(serverUrl).port

    fun isTestPayment(): Int = testPayment
}
