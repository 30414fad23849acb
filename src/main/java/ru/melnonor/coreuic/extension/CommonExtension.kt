/*
 * Provides guarded navigation, lookup of a content URI's display name, decoding of bytes into a
 * downsampled and rotated bitmap, and side effects on non-null flow values. Decoding takes two
 * passes: a bounds-only decode feeds calculateInSampleSize, and its power-of-two result shrinks
 * the real decode before rotation.
 */
package ru.melnonor.coreuic.extension

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.OpenableColumns
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

fun NavController.navigateSafe(directions: NavDirections) {
    // Elvis binds tighter than !=, so the current destination's action wins and the graph is the
    // fallback; when neither knows the id, the call is silently dropped.
    if (currentDestination?.getAction(directions.actionId) ?: graph.getAction(directions.actionId) != null)
        navigate(directions)
}

fun NavController.navigateSafe(uri: Uri) {
    // A deep link the graph does not declare is ignored instead of thrown.
    if (graph.hasDeepLink(uri)) navigate(uri)
}

@JvmName("navigateSafeWith")
fun navigateSafe(navController: NavController, directions: NavDirections) = navController.navigateSafe(directions)

@JvmName("navigateSafeWith")
fun navigateSafe(navController: NavController, uri: Uri) = navController.navigateSafe(uri)

fun Uri.getFilename(contentResolver: ContentResolver): String? =
    contentResolver.query(this, null, null, null, null)?.use {
        val nameColumnIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        if (nameColumnIndex >= 0 && it.moveToFirst()) it.getString(nameColumnIndex) else null
    }

fun ByteArray.decodeCompressedBitmap(maxWidth: Int, maxHeight: Int, rotation: Int): Bitmap {
    // A quarter turn swaps the bounds because decoding happens before rotation: with 1080x1920 and
    // rotation 90, reqW becomes 1920 and reqH 1080.
    val reqW = if (rotation == -90 || rotation == 90 || rotation == 270) maxHeight else maxWidth
    val reqH = if (rotation == -90 || rotation == 90 || rotation == 270) maxWidth else maxHeight

    // decode bitmap size
    val opts = BitmapFactory.Options().apply {
        inJustDecodeBounds = true
    }
    BitmapFactory.decodeByteArray(this, 0, size, opts)
    opts.inSampleSize = opts.calculateInSampleSize(reqW, reqH)

    // decode bitmap
    opts.inJustDecodeBounds = false
    var normalizedImage = BitmapFactory.decodeByteArray(this, 0, size, opts)
    val matrix = Matrix()
    matrix.postRotate(rotation.toFloat())
    try {
        // If the rotated copy cannot be allocated, the unrotated decode is returned.
        normalizedImage = Bitmap.createBitmap(normalizedImage, 0, 0, normalizedImage.width, normalizedImage.height, matrix, true)
    } catch (e: OutOfMemoryError) {
        e.printStackTrace()
    }

    return normalizedImage
}

fun BitmapFactory.Options.calculateInSampleSize(maxWidth: Int, maxHeight: Int): Int {
    // Raw height and width of image
    val (height: Int, width: Int) = outHeight to outWidth
    var inSampleSize = 1

    // Example: a 4000x3000 image against 1000x1000 gives halves 2000x1500; at 1 both are at least
    // 1000, so it doubles to 2; then 750 falls short, so the result is 2 and the decode is
    // 2000x1500.
    if (height > maxHeight || width > maxWidth) {

        val halfHeight: Int = height / 2
        val halfWidth: Int = width / 2

        // Calculate the largest inSampleSize value that is a power of 2 and keeps both
        // height and width larger than the requested height and width.
        while ((halfHeight / inSampleSize) >= maxHeight && (halfWidth / inSampleSize) >= maxWidth) {
            inSampleSize *= 2
        }
    }
    return inSampleSize
}

/**
 * Runs action only for non-null values, but emits every value unchanged and in order, nulls
 * included.
 */
fun <T> Flow<T>.onEachNonNull(action: suspend (value: T) -> Unit): Flow<T> = transform { value ->
    if (value != null) action(value)
    return@transform emit(value)
}
