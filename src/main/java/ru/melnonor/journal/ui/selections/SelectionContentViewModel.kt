/*
 * Shows one selection's articles as a single list of a header, article rows and an optional
 * pagination-progress row. initialLoad skips a URL it has already loaded, while reload always
 * runs: it builds the header from the given title, image and article count, then calls
 * loadInitData. loadInitData clears the list, raises the loading flag and fetches the articles
 * inside runIoAsync, posting the result back. articlesItems rebuilds the combined list whenever
 * the articles or the progress flag change.
 */
package ru.melnonor.journal.ui.selections

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import ru.melnonor.coreuic.viewmodel.BaseViewModel
import ru.melnonor.journal.R
import ru.melnonor.journal.ui.articles.ArticleDataItem
import ru.melnonor.journal.ui.articles.ArticleItem
import ru.melnonor.journal.ui.articles.ArticleProgressItem
import ru.melnonor.journal.ui.articles.SelectionContentHeaderItem
import ru.melnonor.service.journal.JournalService
import ru.melnonor.service.session.SessionService
import ru.melnonor.shared.log.LoggerFactory
import ru.melnonor.shared.model.journal.ArticleBriefInfo

class SelectionContentViewModel(
    private val context: Context,
    loggerFactory: LoggerFactory,
    private val journalService: JournalService,
    sessionService: SessionService,
) : BaseViewModel(context, loggerFactory, sessionService) {

    /**
     * Read only when articlesItems emits, so reload sets it before loadInitData posts any
     * articles.
     */
    private var headerItem: SelectionContentHeaderItem? = null
    private val _articles = MutableLiveData<List<ArticleBriefInfo>>()
    private val _showPaginationProgress = MutableLiveData(false)

    /**
     * The inner map is rebuilt for each new article list, so either source changing yields a fresh
     * list; for example, a header, three articles and a true progress flag give five items.
     */
    val articlesItems: LiveData<List<ArticleItem>> = Transformations.switchMap(_articles) { articles ->
        Transformations.map(_showPaginationProgress) { showPagination ->
            val items = mutableListOf<ArticleItem>()
            headerItem?.let { items.add(it) }
            // A null article list falls back to empty, so the header alone is still emitted.
            items.addAll(articles?.map { ArticleDataItem(data = it) } ?: emptyList())
            if (showPagination) {
                items.add(ArticleProgressItem())
            }
            items
        }
    }

    private var currentSelectionUrl: String? = null

    fun initialLoad(
        url: String,
        imageUriValue: String?,
        titleValue: String,
        articleCountValue: Int,
    ) {
        // Repeat calls with the same URL do nothing; call reload to force a refetch.
        if (url == currentSelectionUrl) return
        currentSelectionUrl = url
        reload(url, imageUriValue, titleValue, articleCountValue)
    }

    fun reload(
        url: String,
        imageUriValue: String?,
        titleValue: String,
        articleCountValue: Int,
    ) {
        // The count both picks the plural form and is formatted into the text.
        val articleCountText = context.resources.getQuantityString(
            R.plurals.articles_count_text,
            articleCountValue,
            articleCountValue
        )
        headerItem = SelectionContentHeaderItem(
            imageUriValue = imageUriValue,
            titleValue = titleValue,
            articleCountValue = articleCountText
        )
        loadInitData(url)
    }

    // --- Приватные методы загрузки данных ---

    private fun loadInitData(url: String) {
        _isLoading.postValue(true)
        // Clears the previous selection's rows at once, leaving only the header while the fetch
        // runs.
        _articles.postValue(emptyList())
        runIoAsync {
            val articles = journalService.getArticlesBySelection(url)
            // The loading flag is cleared before the fetched articles are posted.
            _isLoading.postValue(false)
            _articles.postValue(articles)
        }
    }
}
