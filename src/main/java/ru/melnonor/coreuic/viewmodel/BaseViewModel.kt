/*
 * Base for view models that runs suspend work on one shared coroutine scope, turns failures into
 * timed error notifications and mirrors the session's authorization state. Each launch helper
 * starts a child of one job on that scope, catches exceptions per call, logs them and passes them
 * to onError. onError picks a message by exception type and calls notifyInner, which posts to
 * eventNotification and later clears it. The scope must exist before init runs, because init
 * already collects the session flow.
 */
package ru.melnonor.coreuic.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import ru.melnonor.coreuic.R
import ru.melnonor.coreuic.event.EventNotification
import ru.melnonor.coreuic.event.NotificationLength
import ru.melnonor.coreuic.event.NotificationType
import ru.melnonor.service.session.SessionService
import ru.melnonor.shared.exception.NoInternetException
import ru.melnonor.shared.exception.UserException
import ru.melnonor.shared.log.Logger
import ru.melnonor.shared.log.LoggerFactory
import ru.melnonor.shared.model.CurrentSession

@OptIn(FlowPreview::class)
abstract class BaseViewModel(private val context: Context, loggerFactory: LoggerFactory,
                             private val sessionService: SessionService) : ViewModel() {
    /**
     * Lazy, so the logger is created on first use and named after the runtime subclass.
     */
    protected val logger: Logger by lazy { loggerFactory.create(this::class.java.simpleName) }

    private var notificationTimer: Job? = null
    /**
     * Parent of every coroutine launched through _uiScope, including notification timers.
     */
    private val _viewModelJob = Job()
    private val _onEvent = MutableStateFlow<EventNotification?>(null)

    /**
     * Only logs exceptions that escape a launched coroutine; the helpers below catch their own
     * first.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        logger.e("Coroutine error", exception)
    }

    private val _uiScope: CoroutineScope = CoroutineScope(Dispatchers.Main + _viewModelJob + exceptionHandler)

    protected val onEvent: Flow<EventNotification?> = _onEvent

    protected val _isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    protected val _eventNotification: MutableLiveData<EventNotification?> = MutableLiveData(null)
    val eventNotification: LiveData<EventNotification?> = _eventNotification

    /**
     * Three states: null when the session is null, false for CurrentSession.empty, true for any
     * other session.
     */
    private val _authorized = MutableLiveData<Boolean?>()
    val authorized: LiveData<Boolean?>
        get() {
            return _authorized
        }

    init {
        // Uses the observe extension below, so collection runs on Dispatchers.Default; postValue
        // is needed off the main thread.
        sessionService.currentSession.observe { session ->
            _authorized.postValue(
                if (session == null) {
                    null
                } else {
                    session != CurrentSession.empty
                }
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        runBlocking {
            // Завершаем job и ждём окончания его дочерних корутин
            if (!_viewModelJob.complete()) {
                _viewModelJob.join()
            }
        }
    }

    /**
     * With isWithErrorHandling false, errors are only logged, with no callback and no
     * notification.
     */
    protected fun runIoAsync(
        isWithErrorHandling: Boolean = true,
        onError: (() -> Unit)? = null,
        func: suspend () -> Unit
    ) = _uiScope.launch(Dispatchers.IO) {
        try {
            func()
        } catch (err: CancellationException) {
            logger.d("Coroutine cancelled")
        } catch (err: Throwable) {
            logger.e("Error processing inner functions", err)
            // The caller's callback runs first, then the shared notification.
            if (isWithErrorHandling) {
                onError?.invoke()
                // Resolves to the private onError(Throwable), since the parameter takes no
                // arguments.
                onError(err)
            }
        }
    }

    protected fun runOnMainThread(func: suspend () -> Unit) =
        _uiScope.launch(Dispatchers.Main) {
            try {
                func()
            } catch (err: CancellationException) {
                logger.d("Coroutine cancelled")
            } catch (err: Throwable) {
                logger.e("Error processing inner functions", err)
                onError(err)
            }
        }

    protected fun <T> Flow<T>.observe(
        debounceMs: Long? = null, func: suspend (T) -> Unit
    ) =
        _uiScope.launch(Dispatchers.Default) {

            // Debouncing applies only to a positive delay; null or values up to zero collect every
            // value. With 300, values arriving less than 300 ms apart pass only the last one.
            val flow = if (debounceMs != null && debounceMs > 0) {
                debounce(debounceMs)
            } else this@observe

            // The try sits inside collect, so one failing value is reported and later values are
            // still handled.
            flow.collect { value ->
                try {
                    func(value)
                } catch (err: CancellationException) {
                    logger.d("Observe cancelled")
                } catch (err: Throwable) {
                    logger.e("Error observing", err)
                    onError(err)
                }
            }
        }

    /**
     * Same as runIoAsync with defaults: every failure is reported as a notification.
     */
    protected fun launchParallel(func: suspend () -> Unit) =
        _uiScope.launch(Dispatchers.IO) {
            try {
                func()
            } catch (err: CancellationException) {
                logger.d("Coroutine cancelled")
            } catch (err: Throwable) {
                logger.e("Error processing parallel functions", err)
                onError(err)
            }
        }

    private suspend fun onError(err: Throwable) {
        val message: String
        val length = NotificationLength.Short
        // SSL failures show the no-internet text. Any other unknown exception gets the general
        // error text.
        when (err) {
            is NoInternetException -> message = context.getString(err.messageResource)
            is UserException -> message = context.getString(err.messageResource)
            is SSLException -> message = context.getString(R.string.no_internet_exception)
            else -> message = context.getString(R.string.error_text_general)
        }
        notifyInner(NotificationType.Error, message, length)
    }

    protected suspend fun notifyError(
        message: String,
        length: NotificationLength = NotificationLength.Short
    ) =
        notifyInner(NotificationType.Error, message, length)

    protected suspend fun notifyError(
        messageResource: Int,
        length: NotificationLength = NotificationLength.Short
    ) =
        notifyInner(NotificationType.Error, context.getString(messageResource), length)

    protected suspend fun notifyInfo(
        messageResource: Int,
        length: NotificationLength = NotificationLength.Short
    ) =
        notifyInner(NotificationType.Info, context.getString(messageResource), length)

    protected suspend fun notifySuccess(
        messageResource: Int,
        length: NotificationLength = NotificationLength.Short
    ) =
        notifyInner(NotificationType.Success, context.getString(messageResource), length)

    private suspend fun notifyInner(
        type: NotificationType,
        messageText: String,
        length: NotificationLength
    ) {
        // Waiting for the old timer ensures it cannot clear the new notification. If a Short
        // notice is replaced after one second, the new one still gets its full duration.
        notificationTimer?.cancelAndJoin()
        _eventNotification.postValue(EventNotification(type, messageText))
        // Launched on the scope's main dispatcher, so the timer ends with the view model's job.
        notificationTimer = _uiScope.launch {
            delay(length.durationMs)
            _eventNotification.postValue(null)
        }
    }
}
