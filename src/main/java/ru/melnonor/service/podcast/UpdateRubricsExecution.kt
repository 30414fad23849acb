/*
 * Fetches the rubric list from the podcast web API and reconciles the local rubric table with it:
 * stored rubrics are updated, new ones inserted and ones the server no longer returns deleted. New
 * podcasts of each rubric, as chosen by getNewPodcasts, are then inserted in one batch. A 403 logs
 * the session out and counts as an empty list, so every stored rubric is deleted. Failures are
 * logged and rethrown, with lookup and timeout errors becoming NoInternetException when no
 * connection is available.
 */
package ru.melnonor.service.podcast

import com.squareup.moshi.JsonDataException

import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import ru.melnonor.service.db.mapping.toEntity
import ru.melnonor.shared.exception.NoInternetException
import ru.melnonor.shared.model.podcasts.Podcast
import ru.melnonor.shared.model.podcasts.Rubric

internal suspend fun PodcastRepositoryImpl.updateRubricsExecution() {
    try {
        with(podcastsWebApi.getPodcasts()) {
            val rubrics: List<Rubric> = when (this.code()) {
                HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_NO_CONTENT -> {
                    // A 204 or a null body also gives an empty list.
                    this.body()?.data ?: emptyList()
                }
                HttpURLConnection.HTTP_FORBIDDEN -> {
                    sessionService.doLogout()
                    emptyList()
                }
                else -> throw Exception("Invalid code ${this.code()}")
            }

            val rubricEntities = rubricDao.getRubrics()

            val entityRubrics = mutableListOf<Rubric>()
            val needUpdateRubrics = mutableListOf<Rubric>()

            rubrics.forEach { rubric ->
                val exists = rubricEntities.firstOrNull { rubricEntity ->
                    rubricEntity.id == rubric.id
                }

                // Example: with stored ids 1 and 2 and server ids 2 and 3, rubric 2 goes to the
                // update list, rubric 3 to the insert list, and rubric 1 is deleted below.
                if (exists == null) {
                    needUpdateRubrics.add(rubric)
                } else {
                    entityRubrics.add(rubric)
                }
            }

            /* Update old rubrics */
            if (entityRubrics.isNotEmpty())
                rubricDao.updateAll(entityRubrics.map { it.toEntity() })

            /* Insert new rubrics */
            if (needUpdateRubrics.isNotEmpty())
                rubricDao.insertAll(needUpdateRubrics.map { it.toEntity() })

            /* Delete rubrics missing on the server */
            val removedRubricIds = rubricEntities
                    .filter { rubricEntity ->
                        rubrics.none { rubric -> rubric.id == rubricEntity.id }
                    }
                    .map { rubricEntity -> rubricEntity.id }
            if (removedRubricIds.isNotEmpty())
                rubricDao.deleteAll(removedRubricIds)

            val podcasts = mutableListOf<Podcast>()

            rubrics.forEach { rubric ->
                run top@{
                    // A rubric with null podcasts returns from the run block, which skips only
                    // that rubric, not the rest of the loop.
                    podcasts.addAll(rubric.podcasts?.let {
                        getNewPodcasts(rubricId = rubric.id, remotePodcasts = it)
                    } ?: return@top)
                }
            }

            if (podcasts.isNotEmpty())
                podcastDao.insertAll(podcasts.map { it.toEntity() })
        }
    } catch (t: Throwable) {
        logger.e("Error execute web request: ${t::class.java.name} - ${t.message}", t)

        when (t) {
            is JsonDataException -> {
                // Data is not correct
                throw t
            }
            is UnknownHostException, is SocketTimeoutException -> {
                // No Internet?
                if (isInternetAvailable()) {
                    // Internet available but failure
                    throw t
                } else {
                    // No Internet
                    throw NoInternetException()
                }
            }
            else -> {
                // Anything else, including the exception for an unexpected HTTP code, propagates
                // unchanged.
                throw t
            }
        }
    }
}
