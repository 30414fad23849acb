/*
 * Reads and updates lesson rows, each holding its course, position, attached file and playback
 * progress. List reads are ordered by position, and Flow reads re-emit after writes to lessons.
 * need_sync marks rows with local progress changes: updateLessonProgress writes it, getBySyncState
 * selects by it, and setSyncState changes it for one lesson.
 */
package ru.melnonor.service.db.access

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.LocalDateTime
import ru.melnonor.service.db.access.core.CrudDao
import ru.melnonor.service.db.model.LessonEntity

@Dao
interface LessonDao : CrudDao<Int, LessonEntity> {

    /**
     * Selects lessons that have a file attached or a progress above zero; a lesson with neither is
     * left out.
     */
    @Transaction
    @Query("SELECT * FROM lessons WHERE file_id IS NOT NULL OR (progress IS NOT NULL AND progress > 0)")
    suspend fun getLessonsWithFiles(): List<LessonEntity>

    @Query("SELECT * FROM lessons WHERE course_id = :courseId ORDER BY position ASC")
    suspend fun getLessonsByCourseId(courseId: Int): List<LessonEntity>

    @Query("SELECT * FROM lessons WHERE course_id = :courseId ORDER BY position ASC")
    fun getLessonsByCourseIdFlow(courseId: Int): Flow<List<LessonEntity>>

    /**
     * Orders by position only, so lessons of different courses interleave when they share
     * positions.
     */
    @Query("SELECT * FROM lessons ORDER BY position ASC")
    fun getLessonsFlow(): Flow<List<LessonEntity>>

    @Query("SELECT * FROM lessons WHERE id = :id")
    suspend fun get(id: Int): LessonEntity?

    @Query("UPDATE OR FAIL lessons SET file_id = :fileId WHERE id = :lessonId")
    suspend fun setLessonFile(lessonId: Int, fileId: Long)

    @Transaction
    @Query("DELETE FROM lessons")
    suspend fun purge()

    @Transaction
    @Query("DELETE FROM lessons WHERE course_id IN (:ids)")
    suspend fun deleteByCourseIds(ids: List<Int?>?)

    @Query(""" -- language=SQL
        DELETE from lessons WHERE id IN (:ids)
    """)
    suspend fun deleteAll(ids: List<Int?>?)

    /**
     * OR ROLLBACK undoes the whole open transaction on a constraint error, not just this
     * statement.
     */
    @Query("""
        UPDATE OR ROLLBACK lessons
        SET viewed_time = :viewedTime, max_viewed_time = :maxViewedTime, updated_at = :updatedAt, need_sync = :needSync
        WHERE id = :lessonId
    """)
    suspend fun updateLessonProgress(
        lessonId: Int, viewedTime: Long, maxViewedTime: Int?, updatedAt: LocalDateTime?, needSync: Boolean)

    @Query("""
        UPDATE OR ROLLBACK lessons
        SET viewed_time = :viewedTime, max_viewed_time = :maxViewedTime, updated_at = :updateAt
        WHERE id = :id
    """)
    /**
     * A blocking call, unlike the suspend writers. It sets the same time columns as
     * updateLessonProgress but leaves need_sync as it was.
     */
    fun update(id: Int, updateAt: LocalDateTime?, viewedTime: Int, maxViewedTime: Int?)

    @Query("""
        SELECT * FROM lessons WHERE need_sync = :needSync
    """)
    suspend fun getBySyncState(needSync: Boolean): List<LessonEntity>

    @Query("""
        UPDATE OR ROLLBACK lessons
        SET need_sync = :needSync
        WHERE id = :id
    """)
    suspend fun setSyncState(id: Int, needSync: Boolean)
}
