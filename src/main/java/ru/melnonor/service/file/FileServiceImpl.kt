/*
 * Tracks saved files in a repository and drives their downloads through Android's DownloadManager.
 * Reads and writes go to FileRepository on the IO dispatcher, and saving, deleting, cancelling,
 * reloading, setting a source URI and state updates all lead to an enqueueDownload pass. That pass
 * claims New records by moving them to Enqueuing and hands each to DownloadManager with a target
 * file named by the record id. It then stores the download id and path under Loading, or puts the
 * record back to New if it could not be enqueued. Errors reported through updateDownloadState are
 * sent on a shared conflated channel exposed as errorEvents.
 */
package ru.melnonor.service.file

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.CONFLATED
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.melnonor.service.config.ConfigService
import ru.melnonor.service.core.NowProvider
import ru.melnonor.service.db.FileRepository
import ru.melnonor.shared.event.FileStateChanged
import ru.melnonor.shared.log.Logger
import ru.melnonor.shared.log.LoggerFactory
import ru.melnonor.shared.model.FileKind
import ru.melnonor.shared.model.FileState
import ru.melnonor.shared.model.FileStateReason
import ru.melnonor.shared.model.SavedFile

internal class FileServiceImpl(
    private val fileRepo: FileRepository,
    private val configService: ConfigService,
    private val nowProvider: NowProvider,
    private val context: Context,
    loggerFactory: LoggerFactory
) : FileService {

    private val logger: Logger = loggerFactory.create(this::class.java.simpleName)

    companion object {
        // Held in the companion, so every instance shares one channel. CONFLATED keeps only the
        // newest undelivered event, so send never suspends and a slow collector sees only the
        // latest error.
        private val downloadErrorEvents = Channel<FileStateChanged>(CONFLATED)
    }

    /**
     * receiveAsFlow hands each event to a single collector, so several collectors split the events
     * rather than each getting them all.
     */
    override val errorEvents: Flow<FileStateChanged> = downloadErrorEvents.receiveAsFlow()

    override suspend fun getFile(fileId: Long): SavedFile? = withContext(IO) {
        logger.v("Start getFile(Long)")
        val result = fileRepo.getFile(fileId)
        logger.v("Complete getFile(Long)")
        result
    }

    override suspend fun getFile(key: String, kind: FileKind): SavedFile? = withContext(IO) {
        logger.v("Start getFile(String, FileKind)")
        val result =  fileRepo.getFile(key, kind)
        logger.v("Complete getFile(String, FileKind)")
        result
    }

    override suspend fun getFiles(ids: List<Long>): List<SavedFile> = withContext(IO) {
        logger.v("Start getFiles(List<Long>)")
        val result = fileRepo.getFiles(ids)
        logger.v("Complete getFiles(List<Long>)")
        result
    }

    /**
     * Not suspending and not moved to IO: it only returns the repository's Flow, so the log lines
     * mark building the flow, not collecting it.
     */
    override fun getFilesByCourseId(courseId: Int): Flow<List<SavedFile>> {
        logger.v("Start getFilesByCourseId(Int)")
        val result = fileRepo.getFilesByCourseId(courseId)
        logger.v("Complete getFilesByCourseId(Int)")
        return result
    }

    override suspend fun getAllFiles(): List<SavedFile> = withContext(IO) {
        logger.v("Start getAllFiles()")
        val result = fileRepo.getAll()
        logger.v("Complete getAllFiles()")
        result
    }

    override suspend fun purge(): Unit = withContext(IO) {
        logger.v("Start purge()")
        fileRepo.purge()
        logger.v("Complete purge()")
    }

    override suspend fun cancelFileDownload(downloadId: Long): Unit = withContext(IO) {
        logger.v("Start cancelFileDownload(Long)")
        fileRepo.getFileByDownloadId(downloadId)?.let {
            // deleteFile cancels the download, removes any local file and the record, and starts
            // its own enqueueDownload pass; the call below runs one more pass in this coroutine.
            deleteFile(it.id)
        }
        enqueueDownload()
        logger.v("Complete cancelFileDownload(Long)")
    }

    override suspend fun updateDownloadState(
        downloadId: Long,
        newState: FileState,
        reason: FileStateReason?
    ): Unit = withContext(IO) {
        logger.v("Start updateDownloadState(Long, FileState)")
        // The state is written before the record is looked up by download id. The error event is
        // sent only after the enqueue pass, and only when newState is Error and a record still
        // carries this download id.
        fileRepo.updateStateByDownload(downloadId, newState)
        enqueueDownload()

        fileRepo.getFileByDownloadId(downloadId)?.let {
            val fileId = it.id
            if (newState == FileState.Error) {
                downloadErrorEvents.send(FileStateChanged(fileId, newState, reason))
            }
        }
        logger.v("Complete updateDownloadState(Long, FileState)")
    }

    override suspend fun saveFile(
        key: String,
        kind: FileKind,
        title: String,
        sourceUri: String?
    ): Long = withContext(IO) {
        logger.v("Start saveFile(String, FileKind, String, String?)")
        val now = nowProvider.now()
        val file = SavedFile(
            id = 0,
            key = key,
            kind = kind,
            uri = null,
            sourceUri = sourceUri,
            downloadId = null,
            state = FileState.New,
            title = title,
            createDate = now,
            updateDate = now,
            completeDate = null
        )
        var insertId = fileRepo.trySaveFile(file)
        // -1 means the record was not inserted, so look up the existing one
        if (insertId == -1L) {
            // If the lookup also finds nothing, insertId stays -1 and that is what the caller
            // gets.
            fileRepo.getFile(key, kind)?.let { insertId = it.id }
        }
        logger.d("INSERT COMPLETE: $insertId")
        // withContext waits for its child coroutines, so saveFile returns only after this pass
        // ends; launch just lets it run alongside the remaining lines.
        launch { enqueueDownload() }
        logger.v("Complete saveFile(String, FileKind, String, String)")
        insertId
    }

    suspend fun enqueueDownload(): Unit = withContext(IO) {
        logger.v("Start enqueueDownload()")
        // This claims the New records by moving them to Enqueuing, using the repository's in-process
        // exclusion filter. The pass goes on when any record changed, so a count of 0 exits.
        val countUpdated = fileRepo.tryUpdateState(
            newState = FileState.Enqueuing,
            searchState = FileState.New,
            excludeStates = FileState.allInProcess
        )
        if (countUpdated == 0) {
            logger.d("enqueueDownload() found $countUpdated records. Exiting...")
            return@withContext
        }
        // Reads every record in Enqueuing, not only those claimed by this call.
        val files = fileRepo.getByStates(states = listOf(FileState.Enqueuing))
        if (files.isEmpty()) {
            logger.d("files now found, but $countUpdated records received. Exiting...")
            return@withContext
        }
        for (file in files) {
            when (val enqueueResult = enqueueFile(file)) {
                // Null comes from a missing sourceUri or a missing DownloadManager. The state
                // change is guarded by oldState Enqueuing, so the record returns to New for a
                // later pass to retry.
                null -> {
                    logger.d("File ${file.id} NOT enqueued")
                    fileRepo.changeState(
                        fileId = file.id,
                        newState = FileState.New,
                        oldState = FileState.Enqueuing
                    )
                }
                else -> {
                    logger.d("OK. File ${file.id} enqueued")
                    // enqueueResult.first is the DownloadManager id and second is the local path,
                    // which later lets updateDownloadState and cancelFileDownload find this record
                    // by download id.
                    fileRepo.updateDownloadState(
                        fileId = file.id,
                        newState = FileState.Loading,
                        downloadId = enqueueResult.first,
                        filePath = enqueueResult.second
                    )
                }
            }
        }
        logger.v("Complete enqueueDownload() with ${files.size} file(s)")
    }

    override suspend fun reloadFile(fileId: Long): Unit = withContext(IO) {
        logger.v("Start reloadFile(Long)")
        val file = getFile(fileId)
        // Only Error records can be reloaded; a missing file or any other state returns at once.
        when (file?.state) {
            FileState.Error -> {
                // oldState acts as a guard: if the state changed since it was read, the count is 0
                // and no pass is started.
                val countUpdated = fileRepo.changeState(
                    fileId = fileId,
                    newState = FileState.New,
                    oldState = file.state
                )
                if (countUpdated > 0) {
                    enqueueDownload()
                }
            }
            else -> return@withContext
        }
        logger.v("Complete reloadFile(Long)")
    }

    /**
     * Not wrapped in withContext itself, since getFile and the private overload both switch to IO.
     * An unknown id does nothing.
     */
    override suspend fun deleteFile(fileId: Long) {
        logger.v("Start deleteFile(Long)")
        getFile(fileId)?.let {
            deleteFile(it)
        }
        logger.v("Complete deleteFile(Long)")
    }

    private suspend fun deleteFile(file: SavedFile): Unit = withContext(IO) {
        logger.v("Start deleteFile(SavedFile)")
        // The order is: cancel the download, remove the local file, then delete the record. The
        // result of File.delete is not checked.
        file.downloadId?.let { cancelDownload(downloadId = it) }
        file.uri?.let { File(it) }?.let {
            if (it.exists()) {
                it.delete()
            }
        }
        fileRepo.delete(file.id)
        // As in saveFile, withContext waits for this launched pass before returning.
        launch { enqueueDownload() }
        logger.v("Complete deleteFile(SavedFile)")
    }

    private suspend fun enqueueFile(file: SavedFile): Pair<Long, String>? {
        logger.v("Enqueueing file id: ${file.id}")
        val sourceUri = file.sourceUri ?: return null
        // The target is named by the record id in the app's external files directory, for example
        // id 42 gives ".../42". Any copy already at that path is removed before the new request.
        var localFile = File(context.getExternalFilesDir(null), file.id.toString())
        if (localFile.exists()) {
            val deleteResult = localFile.delete()
            logger.v("File exists, deleted: $deleteResult")
        }
        val request = DownloadManager
            .Request(Uri.parse(sourceUri))
            .setTitle("Видеокурс")
            .setDescription(file.title)
            .setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE
            )
            .setDestinationUri(Uri.fromFile(localFile))
        val config = configService.get()
        // With allowWifiDownloadOnly true, metered networks are refused; roaming is refused in
        // every case.
        request
            .setAllowedOverMetered(!config.allowWifiDownloadOnly)
            .setAllowedOverRoaming(false)
        request.setVisibleInDownloadsUi(false)
        // A null DownloadManager returns null, which the caller treats as not enqueued and reverts
        // to New.
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
        if (downloadManager == null) {
            logger.d("Download manager not found ((")
            return null
        }

        val downloadId = downloadManager.enqueue(request)
        return downloadId to localFile.toString()
    }

    private fun cancelDownload(downloadId: Long) {
        (context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager)?.remove(downloadId)
    }

    override suspend fun setSourceUri(id: Long, sourceUri: String): Unit =
    withContext(IO) {
        logger.v("Start setSourceUri(Long, String)")
        // A record left in New with no source URI is returned to New by every pass; after this
        // update the pass below can enqueue it.
        fileRepo.setSourceUri(id, sourceUri)
        launch { enqueueDownload() }
        logger.v("Complete setSourceUri(Long, String)")
    }

}
