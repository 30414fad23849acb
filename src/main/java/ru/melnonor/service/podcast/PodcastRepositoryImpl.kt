/*
 * Keeps the podcast catalog in the local database in step with the server and exposes it to the
 * app as model objects. Syncing first sends viewing data through sendPodcastsViewedTime, and only
 * when that succeeds does it refresh rubrics. getNewPodcasts merges one rubric's server list into
 * the stored rows. The Flow getters map database entities to app models on each emission. Playback
 * progress is written locally and flagged with needSync.
 */
package ru.melnonor.service.podcast

import kotlin.math.max
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.melnonor.service.core.NowProvider
import ru.melnonor.service.db.access.HostDao
import ru.melnonor.service.db.access.HostGroupDao
import ru.melnonor.service.db.access.PodcastDao
import ru.melnonor.service.db.access.RubricDao
import ru.melnonor.service.db.convert.LocalDateTimeConverter
import ru.melnonor.service.db.mapping.toAppModel
import ru.melnonor.service.db.mapping.toEntity
import ru.melnonor.service.remote.ApiServiceBase
import ru.melnonor.service.remote.adapter.api.PodcastsWebApi
import ru.melnonor.service.session.SessionService
import ru.melnonor.shared.log.LoggerFactory
import ru.melnonor.shared.model.podcasts.Podcast
import ru.melnonor.shared.model.podcasts.PodcastHostGroup
import ru.melnonor.shared.model.podcasts.Rubric

internal class PodcastRepositoryImpl(
    loggerFactory: LoggerFactory,
    sessionService: SessionService,

    val podcastsWebApi: PodcastsWebApi,
    val podcastDao: PodcastDao,
    val rubricDao: RubricDao,
    val hostGroupDao: HostGroupDao,
    val hostDao: HostDao,

    private val nowProvider: NowProvider
) : ApiServiceBase(loggerFactory, sessionService), PodcastRepository {
    /**
     * Sending viewing data comes first; if execute reports false, rubrics are left untouched.
     */
    override suspend fun syncPodcasts() {
        val viewedTimeSent = sendPodcastsViewedTime()
        if(!viewedTimeSent)
            return

        updateRubrics()
    }

    /**
     * Синхронизация данных просмотра
     */
    override suspend fun sendPodcastsViewedTime(): Boolean = execute {
        executeSendPodcastsViewedTime()
    }

    /**
     * Получить видимые подкасты и рубрики от сервера
     */
    private suspend fun updateRubrics() {
        execute {
            updateRubricsExecution()
        }
    }

    /**
     * Сравнить подкасты рубрики с бд.
     * Существующие обновляем, отсутствующие на сервере удаляем.
     * Возвращаем новые подкасты.
     */
    suspend fun getNewPodcasts(rubricId: Int, remotePodcasts: List<Podcast>): List<Podcast> {

        val currentPodcastsRubric = podcastDao.getPodcastsByRubricId(rubricId)
        val podcastsUpdate = mutableListOf<Podcast>()//Для апдейта
        val podcastsNew = mutableListOf<Podcast>()//Вернуть
        // map is used only for its side effects here. Each remote podcast is matched to a stored
        // row by id, a linear search per item.
        remotePodcasts.map {
            val podcast = currentPodcastsRubric.find { dbPodcast -> dbPodcast.id == it.id }
            // A matched podcast takes its list fields from the server but keeps the locally stored
            // detail fields and viewing time. The let block ends with add, which returns a
            // non-null Boolean, so the elvis branch runs only when no stored row matched.
            podcast?.let { dbPodcast -> //Старые обновляем, новые добавляем
                val updatePodcast = it.copy(
                    preview = dbPodcast.preview,
                    description = dbPodcast.description,
                    playerCode = dbPodcast.playerCode,
                    contentUrl = dbPodcast.contentUrl,
                    updateAt = dbPodcast.updateAt,
                    viewedTime = dbPodcast.viewedTime,
                    fileId = dbPodcast.fileId
                )
                podcastsUpdate.add(updatePodcast)
            } ?: podcastsNew.add(it)
        }
        // Stored podcasts of this rubric whose id is missing from the server list are collected
        // for deletion; an empty server list marks every stored podcast of the rubric.
        val deletedPodcastsId = currentPodcastsRubric.filter {//удаляем
            (remotePodcasts.find { findPodcast -> findPodcast.id == it.id }) == null
        }.map { it.id }
        // Only updates and deletions are written here; the caller gets the new podcasts back and
        // must store them.
        updatePodcasts(podcastsUpdate, deletedPodcastsId)
        return podcastsNew //Return
    }

    /**
     *Обновляем список подкастов
     */
    private suspend fun updatePodcasts(
        podcastsToUpdate: List<Podcast>,
        deletedPodcastsIds: List<Int>,
    ) {
        // Each DAO call is skipped on an empty list, so nothing is written when there is no
        // change.
        if (podcastsToUpdate.isNotEmpty()){
            podcastDao.updateAll(podcastsToUpdate.map { podcast -> podcast.toEntity() })
        }
        if (deletedPodcastsIds.isNotEmpty()) {
            podcastDao.deleteAll(deletedPodcastsIds)
        }
    }

    /**
     * Получить поток с подкастами для витрины
     */
    override fun getPodcastsShowcaseFlow(): Flow<List<Podcast>> = podcastDao.getPodcastsShowcaseFlow().map { podcasts -> podcasts.map { it.toAppModel() } }

    /**
     * Получить поток с подкастами
     */
    override fun getPodcastsFlow(): Flow<List<Podcast>> = podcastDao.getPodcastsFlow().map { podcasts -> podcasts.map { it.toAppModel() } }

    /**
     * Получить поток с рубриками
     */
    override fun getRubricsFlow(): Flow<List<Rubric>> = rubricDao.getRubricsFlow().map { rubrics -> rubrics.map { it.toAppModel() } }

    /**
     * Обновление детальной информации по подкасту
     */
    override suspend fun updatePodcastDetail(slug: String) {
        execute {
            executeUpdatePodcastDetail(slug)
        }
    }

    /**
     * Получение подкаста
     */
    override fun getPodcastFlow(slug: String): Flow<Podcast?> = podcastDao.getPodcastBySlugFlow(slug).map { it?.toAppModel() }

    /**
     * Получение списка подкастов принадлежащих рубрике
     */
    override fun getPodcastsByRubricFlow(idRubric: Int): Flow<List<Podcast>> = podcastDao.getPodcastsByRubricIdFlow(idRubric).map { podcasts -> podcasts.map { it.toAppModel() } }

    /**
     * Получить подкаст по id
     */
    override suspend fun getPodcastById(podcastId: Int): Podcast? {
        return podcastDao.getPodcastById(podcastId)?.toAppModel()
    }

    /**
     * Установить, что за подкаст стал текущим
     */
    override suspend fun setCurrentPodcastSlug(idRubric: Int, slug: String) {
        rubricDao.setCurrentPodcastSlug(idRubric, slug)
    }

    /**
     * Установить прогресс для подкаста в бд
     */
    override suspend fun updatePodcastProgress(podcastId: Int, viewedTime: Int) {
        // An unknown id returns silently.
        val podcast = podcastDao.getPodcastById(podcastId) ?: return
        //progress
        podcast.duration?.let {
            val duration = it
            // Progress is a whole percentage: viewedTime 600 with duration 1200 gives 50.
            val currentProgress = (viewedTime.toFloat() / duration * 100).toInt()
            // Seeking backwards never lowers the stored progress. With stored progress 80 and a
            // current 50, the value stays 80.
            val finalProgress = max(podcast.progress, currentProgress) //Сохраняем максимальный прогресс

            //viewedTime
            val maxViewedTime = max(podcast.maxViewedTime ?: 0, viewedTime)
            val time = nowProvider.nowLocal()

            // Only progress above 90 counts as finished, so 91 sets the flag and 90 does not.
            // Since progress never drops, the flag stays set once reached.
            val isFinished = finalProgress > 90

            // viewedTime is the current position, while maxViewedTime keeps the furthest position
            // reached.
            podcastDao.updatePodcastProgress(
                podcastId = podcastId,

                viewedTime = viewedTime,
                maxViewedTime = maxViewedTime,

                updatedAt = LocalDateTimeConverter().fromLocalDateTime(time),
                progress = finalProgress,
                isFinished = isFinished,
                needSync = true
            )
        }
    }

    override suspend fun getHostsGroups(podcastId: Int): List<PodcastHostGroup> {
        val groups = hostGroupDao.getHostGroups(podcastId)
        // All hosts are loaded once and split by groupId, so hosts that fit none of this podcast's
        // groups are dropped.
        val hosts = hostDao.getHosts()
        return groups.map { group ->
            group.toAppModel(hosts.filter { it.groupId == group.id })
        }
    }

    /**
     * Only the rubric DAO is purged; podcasts, host groups and hosts get no call of their own
     * here.
     */
    override suspend fun purge() {
        rubricDao.purge()
    }
}
