/*
 * Holds the state of the mini-course list screen. Remote articles are fetched or passed in through
 * loadMiniCourses, then merged with locally stored progress before they reach miniCourseList.
 * Loading and error flags are exposed as separate LiveData. Any non-null event notification clears
 * the list and raises the error flag. The event observer is registered forever at construction and
 * removed in onCleared.
 */
package ru.melnonor.showcase.minicourse

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ru.melnonor.coreuic.event.EventNotification
import ru.melnonor.coreuic.viewmodel.BaseViewModel
import ru.melnonor.service.metrics.MetricService
import ru.melnonor.service.minicourse.MiniCourseRepository
import ru.melnonor.service.session.SessionService
import ru.melnonor.shared.log.LoggerFactory
import ru.melnonor.shared.model.compilation.CompilationElement

class MiniCourseListViewModel(
    context: Context,
    loggerFactory: LoggerFactory,
    private val sessionService: SessionService,
    private val miniCourseRepository: MiniCourseRepository,
    private val metricService: MetricService
): BaseViewModel(context, loggerFactory, sessionService) {

    /**
     * Null means there is no remote list, and the merged miniCourseList then also emits null.
     */
    private val _miniCoursesRemote = MutableLiveData<List<CompilationElement.Article>?>(null)
    // Marks remote articles as done according to the locally stored progress
    val miniCourseList: LiveData<List<CompilationElement.Article>?> = _miniCoursesRemote.switchMap { remoteMiniCourses ->
        miniCourseRepository.getMiniCoursesFlow().asLiveData().map { localMiniCourses ->
            localMiniCourses?.forEach { miniCourseEntity ->
                val article = remoteMiniCourses?.find { article ->
                    article.id == miniCourseEntity.id
                }
                // Changes the shared article objects in place; articles with no local entry keep
                // their previous isDone value.
                article?.isDone = miniCourseEntity.isDone
            }
            remoteMiniCourses
        }
    }

    private val _showError = MutableLiveData<Boolean?>(null)
    val showError: LiveData<Boolean?> get() = _showError

    private val eventNotificationObserver: Observer<EventNotification?> = Observer {
        if (it != null) {
            _miniCoursesRemote.postValue(null)
            _showError.postValue(true)
        }
    }

    init {
        // This runs after eventNotificationObserver is assigned, because Kotlin runs property
        // initializers and init blocks in declaration order.
        _eventNotification.observeForever(eventNotificationObserver)
    }

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    fun loadMiniCourses(loadedList: List<CompilationElement.Article>? = null) {
        if (loadedList == null) {
            runIoAsync {
                _loading.postValue(true)
                _miniCoursesRemote.postValue(miniCourseRepository.getMiniCourses())
                _showError.postValue(false)
            }.invokeOnCompletion {
                _loading.postValue(false)
            }
        } else {
            // A preloaded list skips the repository and never toggles loading.
            _miniCoursesRemote.postValue(loadedList)
        }
    }

    fun miniCoursesOpen() {
        runIoAsync {
            metricService.miniCourseListOpen()
        }
    }

    override fun onCleared() {
        _eventNotification.removeObserver(eventNotificationObserver)
        super.onCleared()
    }

}
