package ru.melnonor.journal.ui.articles

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Job

import ru.melnonor.coreuic.viewmodel.BaseViewModel
import ru.melnonor.journal.R
import ru.melnonor.journal.ui.articles.loader.ArticlesListContent
import ru.melnonor.journal.ui.articles.loader.LeaderArticleListLoader
import ru.melnonor.journal.ui.articles.loader.ListContent
import ru.melnonor.journal.ui.articles.loader.ListDataLoader
import ru.melnonor.journal.ui.articles.loader.NewArticleListLoader
import ru.melnonor.journal.ui.articles.loader.SelectionArticleListLoader
import ru.melnonor.journal.ui.articles.loader.SelectionsListContent
import ru.melnonor.service.journal.JournalService
import ru.melnonor.service.metrics.MetricService
import ru.melnonor.service.session.SessionService
import ru.melnonor.shared.log.LoggerFactory

/**
 * All tabs share one fetchJob. Selecting a tab or starting a load cancels the previous job, so
 * only one tab loads at a time.
 */
class ArticleListViewModel(
    context: Context,
    loggerFactory: LoggerFactory,
    private val journalService: JournalService,
    sessionService: SessionService,
    private val metricService: MetricService,
) : BaseViewModel(context, loggerFactory, sessionService) {

    /**
     * A tab keeps its loaded content, so switching back shows it without a new request; each start
     * load gets a fresh loader, so a reload begins again from the first page.
     */
    class Tab(
        val name: String,
        val loadingType: LoadingType,
        val createLoader: (JournalService, String) -> ListDataLoader,
    ) {
        /**
         * Both stay null until the first start load runs. While either is null, fetchData turns a
         * scroll into a fresh start load.
         */
        var loader: ListDataLoader? = null
        var content: ListContent? = null
        var isFullyLoaded = false
    }

    data class State(
        val tabs: List<Tab>,
        val selectedTab: Tab?,
        val selectedTabIndex: Int?,
        val loadingState: LoadingState,
    )

    /**
     * The list order fixes the indexes used by selectTab and State.selectedTabIndex. Index 0 is
     * opened in init.
     */
    private val tabs = listOf(
        Tab(context.getString(R.string.article_list_tab_new), LoadingType.ARTICLES, ::NewArticleListLoader),
        Tab(context.getString(R.string.article_list_tab_leaders), LoadingType.ARTICLES, ::LeaderArticleListLoader),
        Tab(context.getString(R.string.article_list_tab_selections), LoadingType.SELECTIONS, ::SelectionArticleListLoader),
    )

    private val _state = MutableLiveData(State(tabs, null, null, LoadingState.None))
    val state: LiveData<State> = _state

    /**
     * The selected tab's content; a progress row is appended while the next page loads.
     */
    val articleItems: LiveData<List<ArticleItem>> = Transformations.map(_state) { state ->
        val items: List<ArticleItem> = when (val content = state.selectedTab?.content) {
            is ArticlesListContent -> content.list.map { ArticleDataItem(data = it) }
            is SelectionsListContent -> content.list.map { ArticleSelectionDataItem(data = it) }
            null -> emptyList()
        }
        if (state.loadingState == LoadingState.MoreData) items + ArticleProgressItem() else items
    }

    /**
     * Skeletons show only while a tab without content loads its first page.
     */
    val showLoading: LiveData<LoadingType?> = Transformations.map(_state) { state ->
        state.selectedTab
            ?.takeIf { it.content == null && state.loadingState == LoadingState.StartData }
            ?.loadingType
    }

    /**
     * Null hides the error layout; true is set when a first page could not be loaded.
     */
    private val _showError = MutableLiveData<Boolean?>(null)
    val showError: LiveData<Boolean?> = _showError

    private var fetchJob: Job? = null

    init {
        // This must stay below the fields it uses. Property initializers run in declaration order,
        // so a later `fetchJob = null` would drop the job started here and it could no longer be
        // cancelled.
        selectTab(0)
    }

    fun selectTab(index: Int) {
        // An index outside 0..2 is ignored and leaves the state as it was.
        val tab = tabs.getOrNull(index) ?: return
        // A cancelled job posts nothing on completion, so the old tab cannot overwrite the state
        // set next.
        fetchJob?.cancel()
        _showError.value = null
        _state.value = State(tabs, tab, index, LoadingState.None)
        // A tab with content is shown as kept. Further pages come only through fetchData.
        if (tab.content == null) loadStartData(tab)
    }

    fun fetchData() {
        val state = _state.value ?: return
        val tab = state.selectedTab ?: return
        // Scrolling calls this on every tick near the bottom: a running load or a list with
        // nothing more to add is left alone.
        if (state.loadingState != LoadingState.None || tab.isFullyLoaded) return
        val content = tab.content
        val loader = tab.loader
        // This covers the case where the first load failed, returned null or was cancelled: paging
        // has nothing to continue from.
        if (content == null || loader == null) {
            loadStartData(tab)
            return
        }
        load(tab, LoadingState.MoreData) {
            // The content is captured before the job starts, and the identity check compares
            // against it.
            val more = loader.loadMoreData(content)
            // Past the last page the loaders hand back the same content (the leaders loader null).
            if (more == null || more === content) tab.isFullyLoaded = true else tab.content = more
        }
    }

    fun reloadData() {
        val tab = _state.value?.selectedTab ?: return
        // Clearing the content first makes showLoading show skeletons instead of the old list
        // during the reload.
        tab.content = null
        loadStartData(tab)
    }

    fun sendShowingArticleListMetricEvent() = runIoAsync {
        metricService.articleScreenOpen()
    }

    private fun loadStartData(tab: Tab) {
        _showError.value = null
        tab.isFullyLoaded = false
        // A new loader per start load makes paging begin again from the first page.
        val loader = tab.createLoader(journalService, tab.name)
        load(tab, LoadingState.StartData, onError = { _showError.postValue(true) }) {
            // The loader is stored only once the job runs, so a load cancelled before it starts
            // keeps the old loader.
            tab.loader = loader
            tab.content = loader.loadStartData()
            // A null first page shows the same error as a thrown one.
            if (tab.content == null) _showError.postValue(true)
        }
    }

    private fun load(
        tab: Tab,
        loadingState: LoadingState,
        onError: (() -> Unit)? = null,
        func: suspend () -> Unit
    ) {
        fetchJob?.cancel()
        // This is set directly because it runs on the caller's thread. The completion handler may
        // run off the main thread, hence postValue there.
        _state.value = State(tabs, tab, tabs.indexOf(tab), loadingState)
        fetchJob = runIoAsync(onError = onError, func = func).apply {
            // A cancelled load belongs to a tab left behind; the new selection owns the state.
            invokeOnCompletion { cause ->
                if (cause !is CancellationException) {
                    // Failed loads end here as well, so loadingState returns to None after an
                    // error and fetchData can run again.
                    _state.postValue(State(tabs, tab, tabs.indexOf(tab), LoadingState.None))
                }
            }
        }
    }
}
