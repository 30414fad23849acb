/*
 * Loads the detail of one compilation in a background job and exposes it as LiveData, along with a
 * derived list that puts a header row before one row per article or course. loadData starts a
 * fresh load only when the id changes, while reloadData always refetches for swipe-to-refresh.
 * Both end in requestData, whose completion clears both loading indicators. The header is built
 * from the fetched detail plus the caller's tag and counts, and it is kept in headerItem until the
 * list is derived. Any non-null event notification clears the detail and raises the error flag.
 */
package ru.melnonor.showcase.compilation

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import kotlinx.coroutines.Job
import ru.melnonor.coreuic.event.EventNotification
import ru.melnonor.coreuic.viewmodel.BaseViewModel
import ru.melnonor.service.compilation.CompilationRepository
import ru.melnonor.service.metrics.MetricService
import ru.melnonor.service.session.SessionService
import ru.melnonor.shared.log.LoggerFactory
import ru.melnonor.shared.model.compilation.CompilationDetail
import ru.melnonor.shared.model.compilation.CompilationElement
import ru.melnonor.shared.model.compilation.CompilationTag

class CompilationDetailViewModel(
    context: Context,
    loggerFactory: LoggerFactory,
    private val compilationService: CompilationRepository,
    private val sessionService: SessionService,
    private val metricService: MetricService
) : BaseViewModel(context, loggerFactory, sessionService) {

    private var currentCompilationId: Int? = null
    private var headerItem: CompilationElementItem.Header? = null

    private val _compilationDetail = MutableLiveData<CompilationDetail?>()
    val compilationDetail: LiveData<CompilationDetail?> = _compilationDetail

    /**
     * A null detail gives an empty list. A detail with three elements gives four items, with the
     * header first whenever one has been built.
     */
    val compilationElementItems: LiveData<List<CompilationElementItem>> =
        Transformations.map(_compilationDetail) { compilationDetail ->
            compilationDetail?.let {
                mutableListOf<CompilationElementItem>().apply {
                    headerItem?.let(::add)
                    addAll(compilationDetail.elements.map { element ->
                        when (element) {
                            is CompilationElement.Article -> CompilationElementItem.Article(data = element)
                            is CompilationElement.Course -> CompilationElementItem.Course(data = element)
                        }
                    })
                }
            } ?: emptyList()
        }

    private val _showError = MutableLiveData<Boolean?>(null)
    val showError: LiveData<Boolean?> get() = _showError

    /**
     * Registered with observeForever in init and removed in onCleared, because this observer is
     * not tied to a lifecycle owner.
     */
    private val eventNotificationObserver = Observer<EventNotification?> { eventNotification ->
        eventNotification?.let {
            _compilationDetail.postValue(null)
            _showError.postValue(true)
        }
    }

    private val _showSwipeRefreshLoading = MutableLiveData<Boolean>()
    val showSwipeRefreshLoading: LiveData<Boolean> get() = _showSwipeRefreshLoading

    init {
        _eventNotification.observeForever(eventNotificationObserver)
    }

    /**
     * Here countCourses comes before countArticles, which is the reverse of the navigation
     * arguments, so callers must pass them in this order.
     */
    fun loadData(
        compilationId: Int,
        tag: CompilationTag,
        duration: Int,
        countCourses: Int,
        countArticles: Int
    ) {
        // Already showing this compilation: nothing to load
        if (currentCompilationId != compilationId) {
            // The old header and detail are cleared first so that rows of the previous compilation
            // do not show while the new one loads.
            headerItem = null
            _compilationDetail.value = null
            _isLoading.value = true
            currentCompilationId = compilationId

            requestData(compilationId, tag, duration, countCourses, countArticles)
        }
    }

    fun reloadData(
        compilationId: Int,
        tag: CompilationTag,
        duration: Int,
        countCourses: Int,
        countArticles: Int
    ) {
        // A refresh shows the swipe indicator instead of the full loading state. It also leaves
        // the current detail in place until the new result is posted.
        _isLoading.value = false
        _showSwipeRefreshLoading.value = true
        requestData(compilationId, tag, duration, countCourses, countArticles)
    }

    private fun requestData(
        compilationId: Int,
        tag: CompilationTag,
        duration: Int,
        countCourses: Int,
        countArticles: Int
    ) {
        _showError.value = null
        runIoAsync {
            val compilationDetail = compilationService.getCompilationDetail(compilationId)?.also {
                // The header is assigned before the detail is posted, so the list derived from
                // that detail includes it. A null result leaves the previous header in place, but
                // the derived list is empty anyway.
                headerItem = CompilationElementItem.Header(
                    name = it.name,
                    description = it.description,
                    imageForCompilation = it.imageForCompilation,
                    tag = tag,
                    duration = duration,
                    countCourses = countCourses,
                    countArticles = countArticles
                )
            }
            _compilationDetail.postValue(compilationDetail)
        }.invokeOnCompletion {
            // Runs however the job ends, including on failure or cancellation, so neither
            // indicator is left on.
            _isLoading.postValue(false)
            _showSwipeRefreshLoading.postValue(false)
        }
    }

    fun sendCompilationOpenMetricEvent(title: String): Job =
        runIoAsync { metricService.compilationOpen(title) }

    override fun onCleared() {
        _eventNotification.removeObserver(eventNotificationObserver)
        super.onCleared()
    }
}
