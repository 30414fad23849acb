/*
 * Replaces colour placeholders in an HTML string with the app's theme colours. Each colour is
 * written as a #rrggbb hex string.
 */
package ru.melnonor.coreuic.util

import android.content.Context
import androidx.core.content.ContextCompat
import ru.melnonor.coreuic.R

object WebViewUtils {
    fun colorizeHTML(html: String, context: Context): String {
        // The mask drops the alpha byte, and padStart keeps six digits. For example, 0xFF00FF00
        // becomes "ff00", which pads to "#00ff00".
        val backgroundColor = Integer.toHexString(ContextCompat.getColor(context, R.color.colorBackground2) and 0x00ffffff).let { "#${it.padStart(6, '0')}" }
        val foreground2Color = Integer.toHexString(ContextCompat.getColor(context, R.color.colorForeground2) and 0x00ffffff).let { "#${it.padStart(6, '0')}" }
        val foregroundColor = Integer.toHexString(ContextCompat.getColor(context, R.color.colorForeground) and 0x00ffffff).let { "#${it.padStart(6, '0')}" }
        val accentColor = Integer.toHexString(ContextCompat.getColor(context, R.color.colorAccent) and 0x00ffffff).let { "#${it.padStart(6, '0')}" }

        // $colorForeground2 must be replaced before $colorForeground. Otherwise the shorter
        // placeholder would match the start of the longer one and leave a stray "2" behind.
        return html
            .replace("\$colorBackground2", backgroundColor)
            .replace("\$colorForeground2", foreground2Color)
            .replace("\$colorForeground", foregroundColor)
            .replace("\$colorAccent", accentColor)
    }
}
