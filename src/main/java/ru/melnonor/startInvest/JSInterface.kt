/*
 * Exposes one postMessage method to JavaScript in a WebView and forwards each message, null
 * included, to the callback.
 */
package ru.melnonor.startInvest

import android.webkit.JavascriptInterface

internal class JSInterface(private val onPostMessage: (String?) -> Unit) {

    @JavascriptInterface
    fun postMessage(message: String?) {
        onPostMessage(message)
    }
}
