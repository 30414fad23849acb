/*
 * Holds where one download goes and its request details. The PDF check matches "pdf" anywhere in
 * the MIME type, ignoring case, and is false when the type is null.
 */
package ru.melnonor.startInvest

import android.net.Uri

class DownloadFileData(
    val destination: Uri,
    val sourceUrl: String?,
    val userAgent: String?,
    val contentDisposition: String?,
    val mimeType: String?,
) {

    fun isPdf(): Boolean{
        return mimeType?.contains("pdf", ignoreCase = true) ?: false
    }
}
