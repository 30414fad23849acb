/*
 * Saves AppsFlyer deep link parameters for the user by handing them to the user service inside a
 * job started through the base class's runIoAsync. The session service is only passed through to
 * the base view model; this class keeps no state of its own.
 */
package ru.melnonor.home.ui

import android.content.Context

import com.appsflyer.deeplink.DeepLink

import kotlinx.coroutines.Job

import ru.melnonor.coreuic.viewmodel.BaseViewModel
import ru.melnonor.service.session.SessionService
import ru.melnonor.service.user.UserService
import ru.melnonor.shared.log.LoggerFactory

/**
 * View Model для домашнего фрагмента
 *
 * @property [userService] сервис для работы с данными пользователя
 */
class HomeViewModel(
    context: Context,
    loggerFactory: LoggerFactory,
    private val sessionService: SessionService,
    private val userService: UserService,
) : BaseViewModel(context, loggerFactory, sessionService) {

    /**
     * Установка диплинка AppsFlyer
     */
    fun setAppsFlyerDeepLink(deepLink: DeepLink?): Job =
        runIoAsync {
            // Both values are read with null-safe calls, so a null deep link still triggers a save
            // with two nulls instead of skipping it; the returned Job lets the caller wait for or
            // cancel the write.
            userService.saveAppsFlyerDeepLinkParams(
                deepLink?.getStringValue(DEEP_LINK_VALUE_KEY),
                deepLink?.getStringValue(DEEP_LINK_SUB_1_KEY),
            )
        }

    /**
     * Keys looked up in the AppsFlyer deep link; the sub1 value is saved as the second argument.
     */
    companion object {
        const val DEEP_LINK_VALUE_KEY = "deep_link_value"
        const val DEEP_LINK_SUB_1_KEY = "deep_link_sub1"
    }
}
