/*
 * The file is looked up first. DownloadManager is asked for byte counts only while the file's
 * state is one of FileState.allInProcess and it has a download id.
 */
package ru.melnonor.service.download

import android.app.DownloadManager
import android.content.Context
import ru.melnonor.service.file.FileService
import ru.melnonor.shared.model.FileState

/**
 * Reads a file's download progress from DownloadManager.
 */
class DownloadChecker(private val context: Context, private val fileService: FileService) {
    /**
     * Percent of the file downloaded so far, or null when the file isn't being downloaded.
     */
    suspend fun checkFile(fileId: Long): Int? {
        val file = fileService.getFile(fileId)?.takeIf { it.state in FileState.allInProcess } ?: return null
        val downloadId = file.downloadId ?: return null
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager ?: return null
        // use closes the cursor, including on the early return when no row matches.
        return manager.query(DownloadManager.Query().setFilterById(downloadId)).use { cursor ->
            if (!cursor.moveToFirst()) return null
            val total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
            val done = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
            // Multiplying before dividing gives 25 for 30 of 120 bytes. An unknown total size
            // gives 0.
            if (total > 0) (done * 100 / total).toInt() else 0
        }
    }
}
