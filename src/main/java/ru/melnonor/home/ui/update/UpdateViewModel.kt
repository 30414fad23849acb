/*
 * Reports update-screen events to MetricService, one method per event. Each method launches its
 * call through runIoAsync from BaseViewModel and returns the Job, so a caller can either ignore it
 * or wait on it. storeOpen passes the store name through unchanged.
 */
package ru.melnonor.home.ui.update

import android.content.Context
import kotlinx.coroutines.Job
import ru.melnonor.coreuic.viewmodel.BaseViewModel
import ru.melnonor.service.metrics.MetricService
import ru.melnonor.service.session.SessionService
import ru.melnonor.shared.log.LoggerFactory

class UpdateViewModel(
    context: Context,
    loggerFactory: LoggerFactory,
    private val sessionService: SessionService,
    private val metricService: MetricService,
) : BaseViewModel(context, loggerFactory, sessionService) {

    fun showForceUpdate(): Job {
        return runIoAsync {
            metricService.showForceUpdate()
        }
    }

    fun storeOpen(storeName: String): Job {
        return runIoAsync {
            metricService.storeOpen(storeName)
        }
    }

    fun closeForceUpdate(): Job {
        return runIoAsync {
            metricService.closeForceUpdate()
        }
    }

    /**
     * The metric recorded is downloadUpdateFile, which has a different name from this method.
     */
    fun downloadFileClick(): Job {
        return runIoAsync {
            metricService.downloadUpdateFile()
        }
    }
}
