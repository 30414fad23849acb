// Stand-in for com.github.barteksc:android-pdf-viewer (not served): the PDFView members the app
// calls. Renders every page of the file with android.graphics.pdf.PdfRenderer, one under another.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView

class PDFView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs) {
    private val pages = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private var renderer: PdfRenderer? = null

    init {
        addView(pages)
    }

    fun fromUri(uri: Uri) = Configurator(uri)

    /** Drops the rendered pages and closes the file. */
    fun recycle() {
        pages.removeAllViews()
        renderer?.close()
        renderer = null
    }

    inner class Configurator(private val uri: Uri) {
        private var spacingDp = 0

        fun spacing(dp: Int) = apply { spacingDp = dp }

        /**
         * Renders every page at once, at screen width, on the calling thread; the library itself
         * renders asynchronously, drawing page parts as they are needed.
         */
        fun load() {
            recycle()
            val file = context.contentResolver.openFileDescriptor(uri, "r") ?: return
            val pdf = PdfRenderer(file).also { renderer = it }
            val width = resources.displayMetrics.widthPixels
            val space = (spacingDp * resources.displayMetrics.density).toInt()
            for (index in 0 until pdf.pageCount) pdf.openPage(index).use { page ->
                val bitmap = Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888)
                bitmap.eraseColor(Color.WHITE)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                pages.addView(
                    ImageView(context).apply { setImageBitmap(bitmap) },
                    LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply { bottomMargin = space },
                )
            }
        }
    }
}
