/*
 * Drives a podcast detail view: getPodcast starts a background refresh of the detail for a slug,
 * then collects the repository's flow for that slug. Each emission publishes the podcast, the
 * podcasts of its rubric with the selected one marked active, and a flattened host list. The
 * selected id lives in a state flow; its observer stores the rubric's current slug through the
 * repository. Next/previous walk the rubric list by index, and selectPodcast stops playback before
 * loading the chosen slug.
 */
package ru.melnonor.showcase.podcast

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.melnonor.coreuic.viewmodel.PlayerViewModel
import ru.melnonor.service.podcast.PodcastRepository
import ru.melnonor.service.session.SessionService
import ru.melnonor.shared.log.LoggerFactory
import ru.melnonor.shared.model.podcasts.Podcast

internal class PodcastDetailViewModel(
    private val context: Context,
    loggerFactory: LoggerFactory,
    private val sessionService: SessionService,
    private val podcastRepository: PodcastRepository
) : PlayerViewModel(
    context = context,
    loggerFactory = loggerFactory,
    sessionService = sessionService

) {
    private val _podcastLiveData = MutableLiveData<Podcast?>(null)
    val podcastLiveData: LiveData<Podcast?> = _podcastLiveData

    private val _podcastsOfRubric = MutableLiveData<List<Podcast>?>(null)
    val podcastsOfRubric: LiveData<List<Podcast>?> = _podcastsOfRubric

    private val _hostsLiveData = MutableLiveData<List<HostElement>?>(null)
    val hostsLiveData: LiveData<List<HostElement>?> = _hostsLiveData

    /**
     * Null until the first podcast arrives; after that only selectPodcast changes it, and it
     * decides which rubric item gets isActive.
     */
    private val selectedPodcastId: MutableStateFlow<Int?> = MutableStateFlow(null)

    private val _selectedTab = MutableLiveData<Int?>(0)
    val selectedTab: LiveData<Int?> = _selectedTab

    /**
     * Kept so that a new getPodcast call cancels the old slug's collector, leaving only one flow
     * writing the LiveData.
     */
    private var updatePodcastJob: Job? = null

    private var podcastsOfRubricJob: Job? = null

    init {
        selectedPodcastId.observe {
            if (it == null) return@observe
            // An id the repository cannot resolve is skipped, so no slug is stored for it.
            val podcast = podcastRepository.getPodcastById(it) ?: return@observe
            podcastRepository.setCurrentPodcastSlug(
                idRubric = podcast.rubric.id,
                slug = podcast.slug
            )
        }
    }

    fun getPodcast(slug: String) {
        loadData(slug)
        // Both jobs are cancelled before any new collector starts, so results from the previous
        // slug can no longer overwrite this one's.
        updatePodcastJob?.cancel()
        podcastsOfRubricJob?.cancel()
        updatePodcastJob = podcastRepository.getPodcastFlow(slug).filterNotNull()
            .onEach {
                _podcastLiveData.value = it
                // Only the first emission sets the selection; later emissions keep any choice
                // already made.
                if (selectedPodcastId.value == null)
                    selectedPodcastId.value = it.id

                // Each emission replaces the previous rubric collector, so only one collector
                // writes the list.
                podcastsOfRubricJob?.cancel()
                podcastsOfRubricJob = podcastRepository.getPodcastsByRubricFlow(it.rubric.id)
                    .onEach { podcasts ->
                        _podcastsOfRubric.value = podcasts.map { podcast ->
                            podcast.copy(isActive = podcast.id == selectedPodcastId.value)
                        }
                    }.launchIn(viewModelScope)

                val hostGroups = podcastRepository.getHostsGroups(it.id)
                val hostElements = mutableListOf<HostElement>()
                // Each group is followed by its own hosts, e.g. groups A(h1, h2) and B(h3) give
                // [A, h1, h2, B, h3].
                hostGroups.forEach { hostGroup ->
                    hostElements.add(HostElement.HostGroupItem(hostGroup))
                    hostGroup.hosts.forEach { host ->
                        hostElements.add(HostElement.HostItem(host))
                    }
                }

                _hostsLiveData.postValue(hostElements)
            }.launchIn(viewModelScope)
    }

    private fun loadData(slug: String) {
        runIoAsync {
            podcastRepository.updatePodcastDetail(slug)
        }
    }

    fun reloadData() {
        // Does nothing until a podcast has been published, because the slug is taken from it.
        podcastLiveData.value?.let { loadData(it.slug) }
    }

    override fun saveProgress(currentPosition: Long, id: Int?) {
        runIoAsync {
            // Milliseconds become whole seconds by integer division, e.g. 65400 gives 65; a null
            // id saves nothing.
            id?.let { podcastRepository.updatePodcastProgress(it, (currentPosition / 1000).toInt()) }
        }
    }

    override fun switchToNextVideo() {
        val index = _podcastLiveData.value?.index ?: return
        // With current index 3 and rubric indices 1, 3, 5 the result is 5; from 5 nothing is
        // greater, so it wraps to the list's first element (list order, not lowest index).
        val nextVideo = _podcastsOfRubric.value?.filter { it.index > index }?.minByOrNull { it.index }
            ?: _podcastsOfRubric.value?.firstOrNull()
        if (nextVideo != null) {
            selectPodcast(nextVideo)
        }
    }

    override fun switchToPreviousVideo() {
        val index = _podcastLiveData.value?.index ?: return
        // Mirror of next: from index 1 nothing is smaller, so it wraps to the list's last element.
        val prevVideo = _podcastsOfRubric.value?.filter { it.index < index }?.maxByOrNull { it.index }
            ?: _podcastsOfRubric.value?.lastOrNull()
        if (prevVideo != null) {
            selectPodcast(prevVideo)
        }
    }

    fun selectPodcast(podcast: Podcast) {
        // Podcasts whose status is not 1 cannot be selected, and picking the current one does not
        // restart playback.
        if (podcast.status != 1) return
        if (selectedPodcastId.value == podcast.id) return

        changeVideoPlaying(false)

        getPodcast(podcast.slug)
        // The id is set after getPodcast, so the repository observer stores the new slug for its
        // rubric.
        selectedPodcastId.value = podcast.id
    }

    fun onTabChanged(position: Int) {
        // The value is written only when it differs, so observers get no update for the tab that
        // is already selected.
        if (_selectedTab.value == null || _selectedTab.value != position) {
            _selectedTab.value = position
        }
    }
}
