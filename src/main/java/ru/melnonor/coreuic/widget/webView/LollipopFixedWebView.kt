/*
 * WebView that runs an optional callback on each invalidate once the page has finished loading
 * (progress 100) and has a content height above zero. Before that point, invalidations pass
 * through without calling it.
 */
package ru.melnonor.coreuic.widget.webView

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.webkit.WebView

@SuppressLint("ViewConstructor")
class LollipopFixedWebView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : WebView(
    // The WebView is created on a context with a default configuration
    context.createConfigurationContext(Configuration()),
    attrs, defStyleAttr, defStyleRes
) {

    private var onInvalidate: (() -> Unit)? = null

    override fun invalidate() {
        super.invalidate()
        if (contentHeight > 0 && progress == 100) {
            onInvalidate?.invoke()
        }
    }

    // Replaces any earlier callback, because only one is kept.
    fun setOnInvalidate(onInvalidate: () -> Unit) {
        this.onInvalidate = onInvalidate
    }
}
