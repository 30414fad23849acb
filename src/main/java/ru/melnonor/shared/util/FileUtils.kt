/*
 * Creates a UUID-prefixed .jpg temp file in a downloads folder under the external cache dir,
 * returning null if any step throws.
 */
package ru.melnonor.shared.util

import android.content.Context
import java.io.File
import java.util.UUID

const val CACHE_DIR_DOWNLOADS = "downloads"

fun Context.createImageFile(): File? = runCatching {
    val fileName = UUID.randomUUID().toString()
    val storageDir = File(externalCacheDir, CACHE_DIR_DOWNLOADS)
    if (!storageDir.exists()) storageDir.mkdir()
    File.createTempFile(fileName, ".jpg", storageDir)
}.getOrNull()
