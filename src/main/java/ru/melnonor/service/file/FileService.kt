/*
 * Declares the operations on stored files: lookup by id, by key and kind, or by course, plus
 * saving, reloading, state updates, deletion and purging. getFilesByCourseId returns a Flow, while
 * most other calls suspend. errorEvents exposes FileStateChanged events as a stream.
 */
package ru.melnonor.service.file

import kotlinx.coroutines.flow.Flow

import ru.melnonor.shared.event.FileStateChanged
import ru.melnonor.shared.model.FileKind
import ru.melnonor.shared.model.FileState
import ru.melnonor.shared.model.FileStateReason
import ru.melnonor.shared.model.SavedFile

interface FileService {
    suspend fun getAllFiles(): List<SavedFile>
    suspend fun getFiles(ids: List<Long>): List<SavedFile>
    suspend fun getFile(fileId: Long): SavedFile?
    suspend fun getFile(key: String, kind: FileKind): SavedFile?

    fun getFilesByCourseId(courseId: Int): Flow<List<SavedFile>>

    suspend fun saveFile(key: String, kind: FileKind, title: String, sourceUri: String?): Long
    suspend fun reloadFile(fileId: Long)
    suspend fun setSourceUri(id: Long, sourceUri: String)
    /**
     * reason is optional and defaults to null. DownloadCompleteReceiver calls this with Saved or
     * Error and no reason.
     */
    suspend fun updateDownloadState(downloadId: Long, newState: FileState, reason: FileStateReason? = null)

    suspend fun deleteFile(fileId: Long)

    /**
     * DownloadCompleteReceiver calls this when DownloadManager has no row for the id.
     */
    suspend fun cancelFileDownload(downloadId: Long)

    suspend fun purge()

    val errorEvents: Flow<FileStateChanged>
}
