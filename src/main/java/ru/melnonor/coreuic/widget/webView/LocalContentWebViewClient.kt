package ru.melnonor.coreuic.widget.webView

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.webkit.WebViewAssetLoader

/**
 * Serves the requests the asset loader knows (the app's assets and resources) from the app itself;
 * any other request goes to the network as usual.
 */
open class LocalContentWebViewClient(private val assetLoader: WebViewAssetLoader) : WebViewClient() {
    /**
     * Only the URL is checked, so the method and headers of the request do not affect the choice.
     */
    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? =
        assetLoader.shouldInterceptRequest(request.url)
}
