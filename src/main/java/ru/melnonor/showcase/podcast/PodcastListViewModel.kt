/*
 * Gives the podcast screen one action: syncing the podcast repository through the base view
 * model's runIoAsync.
 */
package ru.melnonor.showcase.podcast

import android.content.Context
import ru.melnonor.coreuic.viewmodel.BaseViewModel
import ru.melnonor.service.podcast.PodcastRepository
import ru.melnonor.service.session.SessionService
import ru.melnonor.shared.log.LoggerFactory

class PodcastListViewModel(
    private val context: Context,
    loggerFactory: LoggerFactory,
    sessionService: SessionService,
    private val podcastRepository: PodcastRepository,
) : BaseViewModel(context, loggerFactory, sessionService) {



    /**
     * PodcastListFragment calls this when its view is created and on each swipe to refresh.
     */
    fun syncPodcasts() {
        runIoAsync {
            podcastRepository.syncPodcasts()
        }
    }
}
