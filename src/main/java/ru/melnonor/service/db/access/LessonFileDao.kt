/*
 * Manages saved_files rows, each tracking one lesson file with its download id, local and source
 * uri, state and update time. Rows are found by id, by download id, by state, or through a
 * lesson's file_id. State changes use conditional UPDATEs that return a row count, so callers can
 * tell whether the expected state held.
 */
package ru.melnonor.service.db.access

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.OffsetDateTime
import ru.melnonor.service.db.access.core.CrudDao
import ru.melnonor.service.db.model.LessonFileEntity
import ru.melnonor.shared.model.FileKind
import ru.melnonor.shared.model.FileState

@Dao
interface LessonFileDao: CrudDao<Int, LessonFileEntity> {

    // Returns -1 when a file with the same key already exists
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun tryAddNew(file: LessonFileEntity): Long

    @Transaction
    @Query("SELECT * FROM saved_files WHERE id = :id")
    suspend fun getById(id: Long): LessonFileEntity?

    @Transaction
    @Query("DELETE FROM saved_files WHERE id = :id")
    suspend fun deleteById(id: Long)

    /**
     * Follows the file_id of the lesson whose id equals key and returns that file. Returns null
     * when the lesson is missing or has no file.
     */
    @Transaction
    @Query("SELECT * FROM saved_files WHERE id = " +
            "(SELECT file_id FROM lessons WHERE id = :key)")
    suspend fun getByFilter(key: String?, kind: FileKind? = FileKind.HD): LessonFileEntity?

    @Transaction
    @Query("SELECT * FROM saved_files WHERE download_id = :id")
    suspend fun getByDownloadId(id: Long): LessonFileEntity?

    @Transaction
    @Query("SELECT * FROM saved_files WHERE id IN (:ids)")
    suspend fun getByIds(ids: List<Long>): List<LessonFileEntity>

    @Transaction
    @Query("SELECT * FROM saved_files WHERE state IN (:states)")
    suspend fun getByStates(states: List<FileState>): List<LessonFileEntity>

    /**
     * A blocking call. OR IGNORE skips the row silently on a constraint error, and an unknown
     * fileId changes nothing without any signal.
     */
    @Transaction
    @Query("""
            UPDATE OR IGNORE saved_files 
            SET download_id = :downloadId, uri = :filePath, state = :newState, update_date = :date
            WHERE id = :fileId""")
    fun updateDownloadState(
        fileId: Long, newState: FileState, downloadId: Long, filePath: String, date: OffsetDateTime?)

    /**
     * Moves every row in searchState to newState and returns the count. If searchState is itself
     * in excludeStates, no row can match: searching A while excluding [A] returns 0, while
     * excluding [B] moves all rows in A.
     */
    @Transaction
    @Query("""
        UPDATE OR ROLLBACK saved_files SET 
            state = :newState,
            update_date = :date
        WHERE state = :searchState AND state NOT IN (:excludeStates)""")
    suspend fun tryUpdateState(newState: FileState, searchState: FileState,
                               excludeStates: List<FileState>, date: OffsetDateTime): Int

    @Transaction
    @Query("""UPDATE OR ROLLBACK saved_files 
        SET state = :newState, update_date = :date
        WHERE download_id = :downloadId""")
    suspend fun updateStateByDownload(downloadId: Long, newState: FileState, date: OffsetDateTime?)

    /**
     * Works as a compare-and-set on one file. With oldState null, the state is written whatever it
     * was. Otherwise it returns 1 when the state changed, or 0 when the row holds a different
     * state or the id does not exist.
     */
    @Transaction
    @Query("""UPDATE OR ROLLBACK saved_files SET state = :newState, update_date = :date
                WHERE id = :fileId AND (:oldState IS NULL OR state = :oldState)""")
    suspend fun changeState(fileId: Long, date: OffsetDateTime, newState: FileState, oldState: FileState?): Int

    @Suppress("AndroidUnresolvedRoomSqlReference")
    @Transaction
    @Query("""DELETE FROM saved_files""")
    suspend fun purge()

    @Transaction
    @Query("""DELETE FROM saved_files""")
    suspend fun removeAll()

    @Query("""UPDATE OR ROLLBACK saved_files
        SET source_uri = :sourceUri, update_date = :date
        WHERE id = :id""")
    suspend fun setSourceUri(id: Long, sourceUri: String, date: OffsetDateTime)

    @Query("""SELECT * FROM saved_files""")
    suspend fun getAll(): List<LessonFileEntity>

    /**
     * Returns only files attached to a lesson of this course, because the WHERE on
     * lessons.course_id drops rows without a lesson. A file used by two such lessons appears
     * twice.
     */
    @Transaction
    @Query("""
        SELECT saved_files.*
        FROM saved_files 
        LEFT JOIN lessons ON saved_files.id = lessons.file_id
        WHERE lessons.course_id = :courseId""")
    fun getFilesByCourseId(courseId: Int): Flow<List<LessonFileEntity>>
}
