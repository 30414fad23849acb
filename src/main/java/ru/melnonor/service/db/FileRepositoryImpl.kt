/*
 * Implements FileRepository by passing each call to the lessonFileDao of AppDb and converting
 * between SavedFile and DAO entities with toEntity and toAppModel. Each write that changes a state
 * or the source uri also passes nowProvider.now(), so the DAO receives the current time along with
 * the change. Reads, inserts, deletes and purge pass no time.
 */
package ru.melnonor.service.db

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.melnonor.service.core.NowProvider
import ru.melnonor.service.db.access.core.AppDb
import ru.melnonor.service.db.mapping.toAppModel
import ru.melnonor.service.db.mapping.toEntity
import ru.melnonor.shared.model.FileKind
import ru.melnonor.shared.model.FileState
import ru.melnonor.shared.model.SavedFile

class FileRepositoryImpl(
    private val db: AppDb,
    private val nowProvider: NowProvider,
) : FileRepository {

    /**
     * The return type is inferred from tryAddNew, so it must stay Long to match the interface.
     */
    override suspend fun trySaveFile(fileData: SavedFile) =
        db.lessonFileDao().tryAddNew(fileData.toEntity())

    override suspend fun getFile(key: String, kind: FileKind): SavedFile? {
        val entity = db.lessonFileDao().getByFilter(key, kind)

        // A missing entity passes through as null instead of throwing; only a found entity is
        // converted.
        return entity?.toAppModel()
    }

    override suspend fun getFile(fileId: Long): SavedFile? {
        val entity = db.lessonFileDao().getById(fileId)

        return entity?.toAppModel()
    }

    override suspend fun getFiles(ids: List<Long>): List<SavedFile> {
        val entities = db.lessonFileDao().getByIds(ids)

        // Conversion keeps the DAO's order and count, and an empty result maps to an empty list.
        return entities.map { it.toAppModel() }
    }

    /**
     * The whole list is converted again on every emission of the DAO flow, and only while a
     * collector is active.
     */
    override fun getFilesByCourseId(courseId: Int): Flow<List<SavedFile>> =
        db.lessonFileDao().getFilesByCourseId(courseId)
            .map { list -> list.map { it.toAppModel() } }

    override suspend fun getFileByDownloadId(downloadId: Long): SavedFile? {
        val entity = db.lessonFileDao().getByDownloadId(downloadId)

        return entity?.toAppModel()
    }

    override suspend fun updateStateByDownload(downloadId: Long, newState: FileState) {
        db.lessonFileDao().updateStateByDownload(downloadId, newState, nowProvider.now())
    }

    /**
     * The DAO takes the timestamp second, before newState and oldState. A null oldState is
     * forwarded unchanged, and the DAO's Int result is returned as is.
     */
    override suspend fun changeState(fileId: Long, newState: FileState, oldState: FileState?): Int =
        db.lessonFileDao().changeState(fileId, nowProvider.now(), newState, oldState)

    override suspend fun getByStates(states: List<FileState>): List<SavedFile> {
        val entities = db.lessonFileDao().getByStates(states)

        return entities.map { it.toAppModel() }
    }

    override suspend fun tryUpdateState(
        newState: FileState,
        searchState: FileState,
        excludeStates: List<FileState>
    ): Int = db.lessonFileDao().tryUpdateState(
        newState,
        searchState,
        excludeStates,
        nowProvider.now()
    )

    override suspend fun updateDownloadState(
        fileId: Long,
        newState: FileState,
        downloadId: Long,
        filePath: String
    ) {
        // The state, download id and file path are written together in one DAO call, with the time
        // appended.
        db.lessonFileDao().updateDownloadState(
            fileId,
            newState,
            downloadId,
            filePath,
            nowProvider.now()
        )
    }

    override suspend fun removeAll() {
        db.lessonFileDao().removeAll()
    }

    override suspend fun getAll(): List<SavedFile> = db.lessonFileDao().getAll()
        .map { it.toAppModel() }

    override suspend fun delete(fileId: Long) {
        db.lessonFileDao().deleteById(fileId)
    }

    override suspend fun purge() {
        db.lessonFileDao().purge()
    }

    /**
     * The time is appended after the id and uri.
     */
    override suspend fun setSourceUri(id: Long, sourceUri: String) {
        db.lessonFileDao().setSourceUri(id, sourceUri, nowProvider.now())
    }
}
