/*
 * Loads one article through JournalService and exposes it, with a loading state, to the detail
 * screen. load skips a repeated path, while reload always fetches again. The screen reports
 * drawing through onDrawContent, and the metric methods send open and share events through
 * MetricService.
 */
package ru.melnonor.journal.ui.article

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import kotlinx.coroutines.Job

import ru.melnonor.coreuic.viewmodel.BaseViewModel
import ru.melnonor.service.journal.JournalService
import ru.melnonor.service.metrics.MetricService
import ru.melnonor.service.session.SessionService
import ru.melnonor.shared.log.LoggerFactory
import ru.melnonor.shared.model.journal.ArticleFullInfo

class ArticleDetailViewModel(
  context: Context,
  loggerFactory: LoggerFactory,
  private val journalService: JournalService,
  private val sessionService: SessionService,
  private val metricService: MetricService,
) : BaseViewModel(context, loggerFactory, sessionService) {

  private var articlePath: String? = null

  private val _article = MutableLiveData<ArticleFullInfo?>()
  val article: LiveData<ArticleFullInfo?> = _article

  private val _isContentDrawn = MutableLiveData<Boolean>()
  private val _forceShowingPlaceholders = MutableLiveData(false)

  /**
   * The innermost Boolean is true while loading, while content is not yet drawn (including when
   * that value was never set), or while placeholders are forced. For example, loaded, drawn and
   * not forced gives false. Observers receive a nested LiveData and must observe it to read the
   * Boolean.
   */
  val showLoading: LiveData<LiveData<Boolean>> = Transformations.switchMap(_isContentDrawn) { isContentDrawn ->
    Transformations.map(_isLoading) { isLoading ->
      Transformations.map(_forceShowingPlaceholders) { forceShowingPlaceholders ->
        if (isLoading || isContentDrawn != true
          || forceShowingPlaceholders
        ) true else false
      }
    }
  }

  fun load(articlePath: String) {
    // A path equal to the last one does nothing; reload must be called to fetch it again.
    if (articlePath != this.articlePath) {
      this.articlePath = articlePath
      reload(articlePath)
    }
  }

  fun setForceShowingPlaceholders(value: Boolean) {
    _forceShowingPlaceholders.postValue(value)
  }

  fun reload(articlePath: String) {
    // These values are set immediately, before the async fetch posts its result, so the previous
    // article is cleared and placeholders show.
    _isContentDrawn.value = false
    _isLoading.value = true
    _article.value = null

    runIoAsync {
      _article.postValue(journalService.getArticle(articlePath))
      _isLoading.postValue(false)
    }
  }

  fun onDrawContent() {
    _isContentDrawn.postValue(true)
  }

  fun sendShowingArticleMetricEvent(source: String?, title: String?) = runIoAsync {
    // No metric is sent when source is null; a null title is sent as an empty name.
    source?.let { metricService.articleOpen(title.orEmpty(), it) }
  }

  fun sendArticleLinkSharedMetricEvent() = runIoAsync {
    // Reads whichever article is held at call time, so before loading finishes the shared name is
    // empty.
    metricService.articleLinkShared(_article.value?.name ?: "")
  }
}
