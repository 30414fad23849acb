/*
 * Declares storage for SavedFile records, which can be looked up by a Long file id, by a key plus
 * FileKind, or by a Long download id. Each record carries a FileState, and changeState,
 * tryUpdateState and updateStateByDownload move records between states; the first two return an
 * Int, the last returns nothing.
 */
package ru.melnonor.service.db

import kotlinx.coroutines.flow.Flow
import ru.melnonor.shared.model.FileKind
import ru.melnonor.shared.model.FileState
import ru.melnonor.shared.model.SavedFile

interface FileRepository {
    suspend fun trySaveFile(fileData: SavedFile): Long
    suspend fun getFile(key: String, kind: FileKind): SavedFile?
    suspend fun getFile(fileId: Long): SavedFile?
    suspend fun getFiles(ids: List<Long>): List<SavedFile>

    fun getFilesByCourseId(courseId: Int): Flow<List<SavedFile>>

    suspend fun getFileByDownloadId(downloadId: Long): SavedFile?
    suspend fun updateStateByDownload(downloadId: Long, newState: FileState)
    /**
     * oldState defaults to null, so a call may omit the expected prior state.
     */
    suspend fun changeState(fileId: Long, newState: FileState, oldState: FileState? = null): Int
    suspend fun getByStates(states: List<FileState>): List<SavedFile>

    suspend fun tryUpdateState(
        newState: FileState,
        searchState: FileState,
        excludeStates: List<FileState>
    ): Int

    suspend fun updateDownloadState(fileId: Long, newState: FileState, downloadId: Long, filePath: String)
    suspend fun setSourceUri(id: Long, sourceUri: String)
    suspend fun removeAll()
    suspend fun getAll(): List<SavedFile>
    suspend fun delete(fileId: Long)
    suspend fun purge()
}
