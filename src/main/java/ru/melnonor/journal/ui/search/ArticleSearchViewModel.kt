/*
 * Runs an article search screen. Each change to searchText cancels the running fetch, posts an
 * empty result, and starts a new search once the text is longer than two characters. Results
 * arrive in _articleSearchList, and derived LiveData turn them into list rows and into flags for
 * the empty-input and empty-result views. requestMoreItems loads the next page and merges it with
 * the pages already loaded. Observers added in the init blocks are removed in onCleared.
 */
package ru.melnonor.journal.ui.search

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations

import kotlinx.coroutines.Job

import ru.melnonor.coreuic.event.EventNotification
import ru.melnonor.coreuic.viewmodel.BaseViewModel
import ru.melnonor.journal.ui.articles.ArticleDataItem
import ru.melnonor.journal.ui.articles.ArticleItem
import ru.melnonor.journal.ui.articles.ArticleProgressItem
import ru.melnonor.service.journal.JournalService
import ru.melnonor.service.session.SessionService
import ru.melnonor.shared.log.LoggerFactory
import ru.melnonor.shared.model.journal.ArticleList

class ArticleSearchViewModel(
    private val context: Context,
    loggerFactory: LoggerFactory,
    internal val journalService: JournalService,
    private val sessionService: SessionService,
) : BaseViewModel(context, loggerFactory, sessionService) {

    var clearFocus = false

    private var fetchJob: Job? = null

    internal val _articleSearchList = MutableLiveData<ArticleList>()

    val articleSearchList: LiveData<ArticleList> = _articleSearchList

    private val _showEmptyInputView = MutableLiveData(true)

    val showEmptyInputView: LiveData<Boolean> = _showEmptyInputView

    /**
     * True only when the empty-input flag is false, the text is longer than two characters, and
     * the current list is null or empty; for example, "abc" with no hits gives true, and "ab"
     * gives false.
     */
    val showEmptyListView: LiveData<Boolean> = Transformations.switchMap(_articleSearchList) { articles ->
        Transformations.switchMap(_showEmptyInputView) { hidden ->
            Transformations.map(searchText) { text ->
                !hidden && text.length > SEARCH_TEXT_SYMBOLS_COUNT_TO_REQUEST &&
                        (articles === null || articles.data.isEmpty())
            }
        }
    }

    internal val _showPaginationProgress = MutableLiveData(false)

    /**
     * Rebuilds the rows whenever the list or the pagination flag changes; a null list gives no
     * data rows, and a true flag adds one progress row at the end.
     */
    val articlesItems: LiveData<List<ArticleItem>> =
        Transformations.switchMap(_articleSearchList) { articles ->
            Transformations.map(_showPaginationProgress) { showPaginationProgressValue ->
                ArrayList<ArticleItem>().also { list ->
                    list.addAll(articles?.data?.map {
                        ArticleDataItem(data = it)
                    } ?: emptyList())
                    if (showPaginationProgressValue) {
                        list.add(ArticleProgressItem())
                    }
                }
            }
        }

    val searchText = MutableLiveData<String>()

    /**
     * Restarts the search on every text change, and shows the empty-input view only for empty
     * text.
     */
    private val searchTextObserver = Observer<String> {
        searchArticles(it)
        _showEmptyInputView.value = it.isEmpty()
    }

    init {
        searchText.observeForever(searchTextObserver)
    }

    /**
     * The earlier job is cancelled and both progress flags are reset first, so a slow reply to an
     * older query cannot leave a spinner on; for "ab" the list is only cleared, while "abc" also
     * starts a fetch.
     */
    private fun searchArticles(searchTextValue: String) {
        with(fetchJob) { this?.cancel() }
        _isLoading.value = false
        _showPaginationProgress.value = false
        clearArticleSearchList()
        if (searchTextValue.length > SEARCH_TEXT_SYMBOLS_COUNT_TO_REQUEST) {
            _isLoading.value = true
            fetchJob = runIoAsync {
                val articleList = journalService.searchArticles(searchTextValue)
                _articleSearchList.postValue(articleList)
                _isLoading.postValue(false)
            }
        }
    }

    private fun clearArticleSearchList() {
        _articleSearchList.postValue(ArticleList(0, ArrayList(), 0))
    }

    /**
     * Both lookups read the same LiveData value, so this compares that value's currentPage with
     * its lastPage; it returns false before any list exists.
     */
    fun shouldRequestMoreItems(): Boolean {
        return _articleSearchList.value?.let { articles ->
            articleSearchList.value?.let { articles.currentPage < it.lastPage }
        } ?: false
    }

    /**
     * Any notification on _eventNotification turns off both the loading and the pagination
     * indicators.
     */
    private val eventNotificationObserver = Observer<EventNotification?> {
        _isLoading.postValue(false)
        _showPaginationProgress.postValue(false)
    }

    init {
        _eventNotification.observeForever(eventNotificationObserver)
    }

    fun requestMoreItems() {
        // Ignores calls while a page request is already in flight.
        if (_showPaginationProgress.value == true) return
        // The text and list are read before the job starts, so the next page is requested for this
        // query and merged into this snapshot.
        val currentText = searchText.value ?: ""
        val articles = _articleSearchList.value
        _showPaginationProgress.value = true
        with(fetchJob) { this?.cancel() }
        fetchJob = runIoAsync {
            // Appends the next page to the articles already loaded
            articles?.let {
                val response =
                    journalService.searchArticles(currentText, it.currentPage + 1)
                // Extends the data list of the snapshot taken before the job started, then moves
                // it onto the new response so the posted list holds every loaded page.
                it.data += response?.data?.toList() ?: emptyList()
                response?.data = it.data
                // If the response is null, the snapshot is posted again with nothing appended.
                _articleSearchList.postValue(response ?: it)
                _showPaginationProgress.postValue(false)
            }
        }
    }

    fun changeClearFocus(clearFocusValue: Boolean) {
        clearFocus = clearFocusValue
    }

    override fun onCleared() {
        // These observers were added with observeForever, so they must be removed here by hand.
        searchText.removeObserver(searchTextObserver)
        _eventNotification.removeObserver(eventNotificationObserver)
        super.onCleared()
    }

    companion object {
        /**
         * Because the checks use a strict greater-than, a search starts at three characters.
         */
        const val SEARCH_TEXT_SYMBOLS_COUNT_TO_REQUEST = 2
    }

}
