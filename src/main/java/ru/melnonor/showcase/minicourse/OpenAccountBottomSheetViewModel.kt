/*
 * Reports the open-account bottom sheet's button clicks to metrics. Each click method starts the
 * matching MetricService call through runIoAsync and returns without waiting for it.
 */
package ru.melnonor.showcase.minicourse

import android.content.Context
import ru.melnonor.coreuic.viewmodel.BaseViewModel
import ru.melnonor.service.metrics.MetricService
import ru.melnonor.service.session.SessionService
import ru.melnonor.shared.log.LoggerFactory

class OpenAccountBottomSheetViewModel(
    private val context: Context,
    loggerFactory: LoggerFactory,
    sessionService: SessionService,
    private val metricService: MetricService
): BaseViewModel(context, loggerFactory, sessionService) {

    fun closeClick() {
        runIoAsync {
            metricService.miniCourseCloseBottomsheetClick()
        }
    }

    fun openAccountClick() {
        runIoAsync {
            metricService.miniCourseOpenAccountClick()
        }
    }

}
