/*
 * Supplies the about screen with a version label built from a string resource and the provider's
 * app version.
 */
package ru.melnonor.preferences.ui.about

import android.content.Context
import ru.melnonor.coreuic.viewmodel.BaseViewModel
import ru.melnonor.preferences.R
import ru.melnonor.service.session.SessionService
import ru.melnonor.shared.infra.VersionProvider
import ru.melnonor.shared.log.LoggerFactory

class AboutViewModel(
    private val context: Context,
    loggerFactory: LoggerFactory,
    versionProvider: VersionProvider,
    private val sessionService: SessionService
) : BaseViewModel(context, loggerFactory, sessionService) {

    /**
     * Formatted once at construction with the app version as the resource's argument, so it stays
     * fixed afterwards.
     */
    val version: String = context.resources.getString(R.string.app_version, versionProvider.appVersion)
}
