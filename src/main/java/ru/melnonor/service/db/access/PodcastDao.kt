/*
 * Reads podcasts by id, slug or rubric, and writes their playback progress and sync flag. Flow
 * reads re-emit after any write to podcasts. updatePodcastProgress sets need_sync together with
 * the progress columns, getBySyncState selects rows by that flag, and setSyncState changes it for
 * one podcast.
 */
package ru.melnonor.service.db.access

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import ru.melnonor.service.db.access.core.CrudDao
import ru.melnonor.service.db.model.PodcastEntity

@Dao
interface PodcastDao: CrudDao<Int, PodcastEntity> {

    @Query(
        """ /* language=SQL */
            SELECT * FROM podcasts
            """
    )
    fun getPodcastsFlow(): Flow<List<PodcastEntity>>

    @Transaction
    @Query(
        """SELECT * FROM podcasts WHERE id = :podcastId
            """
    )
    /**
     * Returns null when no podcast has this id.
     */
    suspend fun getPodcastById(podcastId: Int): PodcastEntity?

    @Query(
        """ /* language=SQL */
            SELECT * FROM podcasts WHERE status = 1 ORDER BY published_at DESC, `index` DESC LIMIT 5
            """
    )
    /**
     * Keeps rows with status 1, newest published_at first, with ties broken by the higher index,
     * and returns at most five. index is quoted because it is an SQL keyword.
     */
    fun getPodcastsShowcaseFlow(): Flow<List<PodcastEntity>>

    /**
     * Emits null while no podcast has this slug.
     */
    @Query(
        """ /* language=SQL */
        SELECT * FROM podcasts WHERE slug = :slug
    """
    )
    fun getPodcastBySlugFlow(slug: String): Flow<PodcastEntity?>

    @Transaction
    @Query(
        """ /* language=SQL */
        SELECT * FROM podcasts WHERE rubric_id = :rubricId
    """
    )
    fun getPodcastsByRubricIdFlow(rubricId: Int): Flow<List<PodcastEntity>>

    @Transaction
    @Query(
        """ /* language=SQL */
        SELECT * FROM podcasts WHERE rubric_id = :rubricId
    """
    )
    suspend fun getPodcastsByRubricId(rubricId: Int): List<PodcastEntity>

    @Query(
        """ /* language=SQL */
        UPDATE OR ROLLBACK podcasts
        SET is_finished = :isFinished, viewed_time = :viewedTime,
                max_viewed_time = :maxViewedTime, updated_at = :updatedAt,
                progress = :progress, need_sync = :needSync
        WHERE id = :podcastId
    """
    )
    /**
     * updatedAt is a String here and is stored as given, whereas lesson progress takes a
     * LocalDateTime through the type converter.
     */
    suspend fun updatePodcastProgress(
        podcastId: Int, viewedTime: Int, maxViewedTime: Int, updatedAt: String?,
        progress: Int, isFinished: Boolean, needSync: Boolean
    )

    @Query(
        """ /* language=SQL */
        SELECT * FROM podcasts WHERE need_sync = :needSync
    """)
    suspend fun getBySyncState(needSync: Boolean): List<PodcastEntity>

    @Query(
        """ /* language=SQL */
        UPDATE OR ROLLBACK podcasts
        SET need_sync = :needSync
        WHERE id = :id
    """
    )
    suspend fun setSyncState(id: Int, needSync: Boolean)

    /**
     * Deletes the podcasts listed; an empty list removes none.
     */
    @Query(""" /* language=SQL */
        DELETE from podcasts WHERE id IN (:ids)
    """)
    suspend fun deleteAll(ids: List<Int?>?)
}
