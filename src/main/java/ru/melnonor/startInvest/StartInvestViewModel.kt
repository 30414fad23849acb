/*
 * Connects a web page with the app: it exposes the page URL, deep-link parameters loaded at
 * construction and a navigate-back signal. Messages from the page's JavaScript are parsed into
 * maps and either raise that signal or are logged as AppsFlyer events. A successful registration
 * result records a new-account metric and flags the stored profile, then navigation back follows.
 * Observers must call navigateBackComplete after acting on the signal.
 */
package ru.melnonor.startInvest

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.melnonor.coreuic.viewmodel.BaseViewModel
import ru.melnonor.service.metrics.MetricService
import ru.melnonor.service.session.SessionService
import ru.melnonor.service.startInvest.StartInvestService
import ru.melnonor.service.user.UserService
import ru.melnonor.shared.log.LoggerFactory
import ru.melnonor.shared.model.AppsFlyerDeepLinkParams
import ru.melnonor.shared.model.RegistrationCompleteData

class StartInvestViewModel(
    context: Context,
    loggerFactory: LoggerFactory,
    private val userService: UserService,
    private val sessionService: SessionService,
    private val metricService: MetricService,
    private val startInvestService: StartInvestService,
) : BaseViewModel(context, loggerFactory, sessionService) {

    /**
     * Written only by the init block; null until that load finishes, or if the service returns
     * null.
     */
    private var _appsFlyerDeepLinkParams: AppsFlyerDeepLinkParams? = null
    val appsFlyerDeepLinkParams: AppsFlyerDeepLinkParams?
        get() {
            return _appsFlyerDeepLinkParams
        }

    /**
     * Read once at construction.
     */
    val startInvestUrl: String = startInvestService.getStartInvestUrl()

    /**
     * True means leave the screen; null means the signal was consumed.
     */
    private val _navigateBack: MutableLiveData<Boolean?> = MutableLiveData()
    val navigateBack: LiveData<Boolean?> = _navigateBack

    init {
        runIoAsync {
            _appsFlyerDeepLinkParams = userService.getAppsFlyerDeepLinkParams()
        }
    }

    /**
     * Example: {"eventName":"close"} raises navigateBack;
     * {"eventName":"appsFlyer","params":{"event":"x"}} logs x; other names log only when
     * params.eventParameters is a map.
     */
    fun onPostMessageFromJs(message: String) = runIoAsync {
        val map = startInvestService.parseJsJson(message)
        val params = map?.get("params") as? Map<String, Any>
        val eventName = map?.get("eventName") as? String
        when {
            eventName == "close" -> {
                _navigateBack.postValue(true)
            }
            eventName == "appsFlyer" -> {
                if (params != null) {
                    val event = params["event"] as String?
                    if (event != null) {
                        val eventParameters = params["params"] as? Map<String, Any>
                        metricService.logAppsFlyer(event, eventParameters)
                    }
                }
            }
            // Must stay after the "close" and "appsFlyer" cases, or those names would land here.
            eventName != null -> {
                if (params != null) {
                    val eventParameters = params["eventParameters"] as? Map<String, Any>
                    if (eventParameters != null) {
                        metricService.logAppsFlyer(eventName, eventParameters)
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Clearing to null keeps a later observer from navigating back again.
     */
    fun navigateBackComplete() {
        _navigateBack.value = null
    }

    /**
     * Null input does nothing, not even navigate back.
     */
    fun getRegistrationCompleteDataFromJson(json: String?) {
        if (json != null) {
            try {
                // Drops the outer quotes and unescapes \", so "{\"a\":1}" becomes {"a":1}; input
                // shorter than two characters throws and is caught below.
                val map = startInvestService.parseJsJson(json
                    .substring(1, json.length - 1)
                    .replace("\\\"", "\""))
                val requestStatus = map?.get("requestStatus") as? String
                val personType = map?.get("personType") as? String
                if (RegistrationCompleteData(requestStatus, personType).isStartInvestSuccess()) {
                    onNewAccountOpened()
                }
                // Raised whether or not registration succeeded.
                _navigateBack.postValue(true)
            } catch (e: Throwable) {
                _navigateBack.postValue(true)
            }
        }
    }

    private fun onNewAccountOpened() = runIoAsync {
        metricService.onNewAccountOpened()

        // Skipped when no profile is stored.
        userService.getProfile()?.copy(isBrokerAccountOpened = true)?.also {
            userService.saveProfile(it)
        }
    }
}
