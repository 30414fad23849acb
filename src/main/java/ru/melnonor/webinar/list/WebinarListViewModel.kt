/*
 * Holds the webinar list screen's state as LiveData: the webinars, an error flag and a
 * swipe-refresh spinner flag. loadData and reloadData fetch webinars from WebinarService in an
 * async job and post the result. loadData drives the inherited loading flag, while reloadData
 * drives only the swipe-refresh flag. An observer registered at construction on the inherited
 * event notifications turns any non-null notification into an empty list plus an error, and
 * onCleared unregisters it.
 */
package ru.melnonor.webinar.list

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.Job
import ru.melnonor.coreuic.event.EventNotification
import ru.melnonor.coreuic.viewmodel.BaseViewModel
import ru.melnonor.service.metrics.MetricService
import ru.melnonor.service.session.SessionService
import ru.melnonor.service.webinar.WebinarService
import ru.melnonor.shared.log.LoggerFactory
import ru.melnonor.shared.model.webinar.Webinar

class WebinarListViewModel(
    context: Context,
    loggerFactory: LoggerFactory,
    sessionService: SessionService,
    private val webinarService: WebinarService,
    private val metricService: MetricService,
) : BaseViewModel(context, loggerFactory, sessionService) {

    private val _webinarList = MutableLiveData<List<Webinar>>()
    val webinarList: LiveData<List<Webinar>> = _webinarList

    /**
     * Null means no error state; each load or reload resets it to null before fetching.
     */
    private val _showError = MutableLiveData<Boolean?>(null)
    val showError: LiveData<Boolean?>
        get() = _showError

    // Any event notification clears the list and shows the error state
    private val eventNotificationObserver =
        Observer<EventNotification?> { eventNotification ->
            eventNotification?.let {
                _webinarList.postValue(emptyList())
                _showError.postValue(true)
            }
        }

    private val _showSwipeRefreshLoading = MutableLiveData<Boolean>()
    val showSwipeRefreshLoading: LiveData<Boolean>
        get() = _showSwipeRefreshLoading

    init {
        _eventNotification.observeForever(eventNotificationObserver)
    }

    fun loadData() {
        // Set synchronously, so the old list disappears at once, before the async job posts the
        // new one.
        _webinarList.value = emptyList()
        runIoAsync {
            _showError.postValue(null)
            _isLoading.postValue(true)
            _webinarList.postValue(webinarService.getWebinars())
        }.invokeOnCompletion {
            // invokeOnCompletion runs on success, failure or cancellation, so the loading flag is
            // always cleared.
            _isLoading.postValue(false)
        }
    }

    fun reloadData() {
        // Clears the full-screen loading flag, so only the swipe-refresh spinner shows.
        _isLoading.value = false
        _showSwipeRefreshLoading.value = true
        runIoAsync {
            _showError.postValue(null)
            _webinarList.postValue(webinarService.getWebinars())
        }.invokeOnCompletion {
            _showSwipeRefreshLoading.postValue(false)
        }
    }

    fun sendWebinarListOpenMetricEvent(): Job =
        runIoAsync {
            metricService.webinarListOpen()
        }

    override fun onCleared() {
        // observeForever is not tied to a lifecycle, so this removal keeps the observer from
        // outliving the view model.
        _eventNotification.removeObserver(eventNotificationObserver)
        super.onCleared()
    }
}
