package ru.melnonor.service.podcast

import com.squareup.moshi.JsonDataException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.first
import ru.melnonor.service.db.convert.LocalDateTimeConverter
import ru.melnonor.service.db.mapping.toAppModel
import ru.melnonor.service.db.mapping.toEntity
import ru.melnonor.shared.exception.NoInternetException
import ru.melnonor.shared.model.podcasts.Podcast

/**
 * Does nothing when the server gives no podcast, including on 403 after logout, or when this
 * device stores none with this slug.
 */
internal suspend fun PodcastRepositoryImpl.executeUpdatePodcastDetail(slug: String) {
    try {
        // 1) Сначала получаем ответ от API
        val podcastResponse: Podcast? = podcastsWebApi.getPodcast(slug)
            .run {
                when (code()) {
                    HttpURLConnection.HTTP_OK,
                    HttpURLConnection.HTTP_NO_CONTENT -> body()?.data

                    HttpURLConnection.HTTP_FORBIDDEN -> {
                        sessionService.doLogout()
                        null
                    }

                    else -> throw Exception("Invalid code ${code()}")
                }
            }?.podcast

        // Если запрос не вернул подкаст, дальше нечего делать
        if (podcastResponse == null) return

        // 2) Теперь берём локальные данные подкаста
        var localData = podcastDao.getPodcastBySlugFlow(slug)
            .first()
            ?.toAppModel() ?: return

        // Сравниваем время обновления: если серверные данные новее,
        // берём с сервера прогресс и время просмотра
        val localUpdate = (LocalDateTimeConverter().toLocalDateTime(localData.updateAt))
        val remoteUpdate = LocalDateTimeConverter().toLocalDateTime(podcastResponse.updateAt)

        // A null remote time never overwrites local progress; equal times keep the local values
        // too.
        val isNeedSave = remoteUpdate?.isAfter(localUpdate) ?: false

        if (isNeedSave) {
            // Only progress fields are taken from the server, and only when the server copy is
            // strictly newer.
            localData = localData.copy(
                progress = podcastResponse.progress,
                updateAt = podcastResponse.updateAt,
                viewedTime = podcastResponse.viewedTime,
                maxViewedTime = podcastResponse.maxViewedTime,
            )
        }

        // updatePodcast — серверный подкаст с локальными картинками,
        // прогрессом и состоянием синхронизации.
        val updatePodcast = podcastResponse.copy(
            image = localData.image,
            imageMainPage = localData.imageMainPage,
            isHit = localData.isHit,
            isNew = localData.isNew,
            progress = localData.progress,
            updateAt = localData.updateAt,
            viewedTime = localData.viewedTime,
            maxViewedTime = localData.maxViewedTime,
            fileId = localData.fileId,
            needSync = localData.needSync,
        )

        // 3) Заливаем в БД: сначала группы хостов, затем хосты, затем сам подкаст.

        // 3.1 Группы хостов
        podcastResponse.hostGroups?.let { groups ->
            hostGroupDao.upsertAll(
                groups.map { it.toEntity(updatePodcast.id) }
            )
        }

        // 3.2 Хосты в этих группах
        podcastResponse.hostGroups?.forEach { groupDto ->
            hostDao.upsertAll(
                groupDto.hosts.map { it.toEntity(groupDto.id) }
            )
        }

        // 3.3 Сам подкаст
        podcastDao.update(updatePodcast.toEntity())
    } catch (t: Throwable) {
        logger.e("Error execute web request: ${t::class.java.name} - ${t.message}", t)

        when (t) {
            is JsonDataException -> throw t

            is UnknownHostException,
            is SocketTimeoutException -> {
                // Lookup or timeout failures become NoInternetException only when the device is
                // offline; otherwise the original error is rethrown.
                if (!isInternetAvailable()) {
                    throw NoInternetException()
                } else {
                    throw t
                }
            }

            else -> throw t
        }
    }
}
