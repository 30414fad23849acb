/*
 * Declares the podcast data contract: observable flows of showcase, rubric and podcast lists plus
 * a single podcast by slug, and suspend calls that sync, refresh detail, record and send viewing
 * progress, purge, and fetch host groups.
 */
package ru.melnonor.service.podcast

import kotlinx.coroutines.flow.Flow
import ru.melnonor.shared.model.podcasts.Podcast
import ru.melnonor.shared.model.podcasts.PodcastHostGroup
import ru.melnonor.shared.model.podcasts.Rubric

interface PodcastRepository {
    fun getPodcastsShowcaseFlow(): Flow<List<Podcast>>
    fun getRubricsFlow(): Flow<List<Rubric>>
    fun getPodcastsFlow(): Flow<List<Podcast>>
    fun getPodcastsByRubricFlow(idRubric: Int): Flow<List<Podcast>>
    fun getPodcastFlow(slug: String): Flow<Podcast?>
    /**
     * Returns null when no podcast has this id, as getPodcastFlow emits null for an unknown slug.
     */
    suspend fun getPodcastById(podcastId: Int): Podcast?
    suspend fun updatePodcastDetail(slug: String)
    suspend fun syncPodcasts()

    suspend fun updatePodcastProgress(podcastId: Int, viewedTime: Int)
    /**
     * Only this write call reports an outcome, as a Boolean; the other update calls return
     * nothing.
     */
    suspend fun sendPodcastsViewedTime(): Boolean
    /**
     * The rubric id here is the same kind of id that getPodcastsByRubricFlow filters by.
     */
    suspend fun setCurrentPodcastSlug(idRubric: Int, slug: String)
    suspend fun purge()
    suspend fun getHostsGroups(podcastId: Int): List<PodcastHostGroup>
}
