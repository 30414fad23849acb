/*
 * Backs a mini-course detail screen: it fetches an article by path, turns the article's instrument
 * blocks into InstrumentItem rows with a recent close price, and tracks whether the course is
 * done. load() has to come first, since it sets the id, path and duration that reload() and
 * checkProgressCourseIsDone() use, and it subscribes to the repository's done flag. The spinner
 * stays up until the fetch ends and onDrawContent() reports the view drawn. Any event notification
 * turns the error flag on.
 */
package ru.melnonor.showcase.minicourse

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.melnonor.coreuic.event.EventNotification
import ru.melnonor.coreuic.viewmodel.BaseViewModel
import ru.melnonor.service.journal.JournalService
import ru.melnonor.service.metrics.MetricService
import ru.melnonor.service.minicourse.MiniCourseRepository
import ru.melnonor.service.session.SessionService
import ru.melnonor.service.user.UserService
import ru.melnonor.shared.log.LoggerFactory
import ru.melnonor.shared.model.journal.ArticleBlock
import ru.melnonor.shared.model.journal.ArticleFullInfo

class MiniCourseDetailViewModel(
    context: Context,
    loggerFactory: LoggerFactory,
    private val sessionService: SessionService,
    private val journalService: JournalService,
    private val miniCourseRepository: MiniCourseRepository,
    private val userService: UserService,
    private val metricService: MetricService
) : BaseViewModel(context, loggerFactory, sessionService) {

    private val _article = MutableLiveData<ArticleFullInfo?>()
    private val _instruments = MutableLiveData<List<InstrumentItem>>()
    private val _isContentDrawn = MutableLiveData<Boolean>()
    private val _instrumentsLoading = MutableLiveData<Boolean>()

    val article: LiveData<ArticleFullInfo?> = _article
    val instruments: LiveData<List<InstrumentItem>> = _instruments
    val instrumentsLoading: LiveData<Boolean> = _instrumentsLoading

    // Loading stays visible until the content has been drawn
    val showLoading: LiveData<Boolean> = Transformations.switchMap(_isContentDrawn) { isContentDrawn ->
        Transformations.map(_isLoading) { it || !(isContentDrawn ?: false) }
    }

    /**
     * This is null until the first reload(), which sets it to false. Any event notification sets
     * it to true.
     */
    private val _showError = MutableLiveData<Boolean?>(null)
    val showError: LiveData<Boolean?>
        get() = _showError

    private var articlePath: String? = null

    /**
     * Any non-null event notification turns the error state on. reload() resets it to false.
     */
    private val eventNotificationObserver = Observer<EventNotification?> {
        if (it != null) {
            _showError.postValue(true)
        }
    }

    /**
     * Only load() sets this, and only when the path changes. While it is null,
     * checkProgressCourseIsDone() marks nothing.
     */
    private var id: Int? = null
    var duration: String? = null

    /**
     * The observer is registered forever, so onCleared() must remove it. clientCheck is filled in
     * from the profile on an IO block and stays null until then, or if there is no profile.
     */
    init {
        _eventNotification.observeForever(eventNotificationObserver)

        runIoAsync {
            val profile = userService.getProfile()
            clientCheck = profile?.clientCheck
        }
    }

    var clientCheck: Boolean? = null

    /**
     * A repeat call with the same path skips reload() and keeps the earlier id and duration. The
     * done-flag subscription below is started on every call, uses the id passed in, and is tied to
     * viewModelScope.
     */
    fun load(articlePath: String, id: Int, duration: String) {
        if (articlePath != this.articlePath) {
            this.id = id
            this.articlePath = articlePath
            this.duration = duration

            reload(articlePath)
        }

        miniCourseRepository.getMiniCourseFlow(id).onEach {
            _isMiniCourseDone.postValue(it?.isDone)
            // Checks stay armed while the course is missing or not done: null gives true, isDone
            // false gives true, and isDone true gives false.
            shouldCheckProgressCourseIsDone = !(it != null && it.isDone)
        }.launchIn(viewModelScope)
    }

    fun reload(articlePath: String) {
        // These use value rather than postValue, so reload() must run on the main thread.
        _isContentDrawn.value = false
        _isLoading.value = true
        _showError.value = false

        runIoAsync {
            val article = journalService.getArticle(articlePath = articlePath)

            val instruments = article?.blocks?.filterIsInstance<ArticleBlock.Instrument>()

            if (instruments?.isNotEmpty() == true) {
                // The price window ends today and starts on the same day six months earlier, both
                // written in yyyy-MM-dd form.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val calendar = Calendar.getInstance()

                val endDate = dateFormat.format(calendar.time)

                calendar.time = Date()
                calendar.add(Calendar.MONTH, -6)

                val startDate = dateFormat.format(calendar.time)

                val newInstruments = ArrayList<InstrumentItem>()

                // Prices are fetched in a second runIoAsync block, which has its own
                // instrumentsLoading flag, separate from _isLoading.
                runIoAsync {
                    _instrumentsLoading.postValue(true)
                    instruments.map { instrument ->
                        val instrumentInfo =
                            miniCourseRepository.getInstrument(instrument.instrument, instrument.tradePlace)

                        // This takes the last entry of the returned series. It is null when the
                        // call returns null or an empty list.
                        val lastClose = miniCourseRepository.getClosePrice(
                            instrument.instrument,
                            instrument.tradePlace,
                            startDate,
                            endDate,
                            "month",
                            6
                        )?.lastOrNull()

                        // An instrument is skipped if its info or its close price is missing. So
                        // the list can be shorter than the blocks, or even empty.
                        if (instrumentInfo != null && lastClose != null) {
                            newInstruments.add(
                                InstrumentItem(
                                    instrumentInfo.instrumentId,
                                    instrumentInfo.tradePlaceId,
                                    instrumentInfo.instrumentName,
                                    instrumentInfo.instrumentCode,
                                    instrumentInfo.tradePlaceShortName,
                                    lastClose.price,
                                    lastClose.priceDiff,
                                    lastClose.priceDiffPercent,
                                    lastClose.priceCurrency,
                                    instrumentInfo.image
                                )
                            )
                        }
                    }
                    // This is posted only when the article has at least one instrument block.
                    // Otherwise instruments keeps its previous value.
                    _instruments.postValue(newInstruments)
                    _instrumentsLoading.postValue(false)
                }
            }

            // This is posted even when it is null, so a failed fetch clears the previous article.
            _article.postValue(article)
            _isLoading.postValue(false)
        }
    }

    suspend fun courseIsDone(id: Int) {
        miniCourseRepository.setMiniCourseIsDone(id)
    }

    fun onDrawContent() {
        // postValue lets any thread call this. For example, with _isLoading false, showLoading
        // becomes false || !true, which is false.
        _isContentDrawn.postValue(true)
    }

    override fun onCleared() {
        _eventNotification.removeObserver(eventNotificationObserver)
        super.onCleared()
    }

    private val _isMiniCourseDone: MutableLiveData<Boolean?> = MutableLiveData(null)
    val isMiniCourseDone: LiveData<Boolean?> get() = _isMiniCourseDone

    /**
     * This stays false until the done-flow first emits a missing or unfinished course.
     */
    private var shouldCheckProgressCourseIsDone: Boolean = false

    fun checkProgressCourseIsDone(max: Int, progress: Int) {

        // For example, with max 10 and progress 10 the course is marked done and the flag is
        // cleared, so later calls skip. With progress 9 nothing happens and the flag stays armed.
        if (shouldCheckProgressCourseIsDone) {

            runIoAsync {
                if (progress >= max) {
                    id?.let {
                        shouldCheckProgressCourseIsDone = false
                        courseIsDone(it)
                    }
                }
            }
        }
    }

    /**
     * These metric calls run on an IO block, and the caller does not receive a result.
     */
    fun miniCourseOpen(title: String) {
        runIoAsync {
            metricService.miniCourseOpen(title)
        }
    }

    fun instrumentClick(name: String) {
        runIoAsync {
            metricService.instrumentClick(name)
        }
    }
}
