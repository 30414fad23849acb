/*
 * Handles the system's download-complete broadcast by reading the finished download's row from
 * DownloadManager, turning its status into a FileState and passing that to the injected
 * FileService. Koin supplies the dependencies through inject(). The suspend calls to FileService
 * run inside runBlocking, so onReceive waits until they return. If DownloadManager has no row for
 * the id, the download is cancelled instead of updated.
 */
package ru.melnonor.service.download

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import kotlinx.coroutines.runBlocking

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import ru.melnonor.service.file.FileService
import ru.melnonor.shared.log.Logger
import ru.melnonor.shared.log.LoggerFactory
import ru.melnonor.shared.model.FileState

class DownloadCompleteReceiver : BroadcastReceiver(), KoinComponent {
    private val loggerFactory : LoggerFactory by inject()
    private val fileService : FileService by inject()
    /**
     * The logger is created on first use and is named after the runtime class's simple name.
     */
    private val logger : Logger by lazy {
        loggerFactory.create(this::class.java.simpleName)
    }


    override fun onReceive(ctx: Context?, intent: Intent?) {
        if (intent?.action != DownloadManager.ACTION_DOWNLOAD_COMPLETE) return
        // The default of -1 marks a broadcast that carries no download id, and such broadcasts are
        // ignored.
        val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
        if (downloadId == -1L) return
        logger.d("Download Completed $downloadId")

        // The safe cast yields null when ctx is null or the service is not a DownloadManager, so
        // the method logs and returns.
        val downloadManager = ctx?.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
        if (downloadManager == null) {
            logger.d("manager is NULL")
            return
        }

        val query = DownloadManager.Query().apply { setFilterById(downloadId) }

        // use closes the cursor when the block ends, including when it throws.
        downloadManager.query(query).use { cursor ->
            if (cursor.moveToFirst()) {
                val statusIdx = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                val reasonIdx = cursor.getColumnIndex(DownloadManager.COLUMN_REASON)

                val status = cursor.getInt(statusIdx)
                val reason = cursor.getInt(reasonIdx)

                // Only SUCCESSFUL and FAILED yield a state. Pending, running, paused and unknown
                // codes are logged and give null, so nothing is updated. For FAILED, the reason is
                // only logged, and updateDownloadState receives its default reason.
                val newState = when (status) {
                    DownloadManager.STATUS_PENDING -> {
                        logger.d("PENDING")
                        null
                    }
                    DownloadManager.STATUS_RUNNING -> {
                        logger.d("RUNNING")
                        null
                    }
                    DownloadManager.STATUS_PAUSED -> {
                        logger.d("PAUSED")
                        null
                    }
                    DownloadManager.STATUS_SUCCESSFUL -> {
                        logger.d("SUCCESS")
                        FileState.Saved
                    }
                    DownloadManager.STATUS_FAILED -> {
                        logger.d("FAILED: $reason")
                        FileState.Error
                    }
                    else -> {
                        logger.d("OTHER: $status")
                        null
                    }
                }
                if (newState != null)
                    runBlocking { fileService.updateDownloadState(downloadId, newState) }
            } else {
                // This branch runs when the query returns no row for this id.
                runBlocking { fileService.cancelFileDownload(downloadId) }
            }
        }
    }
}
