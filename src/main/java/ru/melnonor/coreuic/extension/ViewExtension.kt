/*
 * Extension functions for views: they strip underlines from links, scroll a NestedScrollView to a
 * nested child, push a view below the status bar, drive a clear-text button for an EditText and
 * embed a clickable phrase in a TextView. Each function stands alone, except that
 * setMarginTopOfStatusBar reads its height from getStatusBarHeight.
 */
package ru.melnonor.coreuic.extension

import android.content.res.Resources
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.widget.NestedScrollView

/**
 * Each URLSpan gets a replacement span over the same range with the same URL, whose paint turns
 * underlining off after the default link styling is applied.
 */
fun TextView.removeLinksUnderline() {
    val spannable = SpannableString(text)
    for (span in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
        spannable.setSpan(object : URLSpan(span.url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, spannable.getSpanStart(span), spannable.getSpanEnd(span), 0)
    }
    // The copy is edited, not the shown text, so it must be set back for the change to appear.
    text = spannable
}

/**
 * Adds up the top offsets of the view and each of its ancestors until it reaches the direct child
 * of the NestedScrollView, giving the view's y inside the scroll content. For example, a view at
 * top 40 inside a layout at top 100 gives 140. The view must be inside a NestedScrollView, or the
 * parent cast throws.
 */
fun NestedScrollView.scrollToView(view: View) {
    var finalTop = 0

    var stop = false
    var viewToScroll = view
    do {
        finalTop += viewToScroll.top
        if (viewToScroll.parent is NestedScrollView) {
            stop = true
        } else {
            viewToScroll = viewToScroll.parent as View
        }
    } while (!stop)

    // Posted so that the scroll runs later on the UI thread rather than inside the caller.
    post { smoothScrollTo(0, finalTop) }
}

/**
 * Only the top margin changes, and only for margin-capable params. Setting layoutParams again
 * makes the view lay itself out with the new margin.
 */
fun View.setMarginTopOfStatusBar() {
    val statusBarHeight = context.resources.getStatusBarHeight()

    val params = this.layoutParams as ViewGroup.LayoutParams
    if(params is ViewGroup.MarginLayoutParams){
        params.setMargins(params.leftMargin, statusBarHeight, params.rightMargin, params.bottomMargin)
    }
    layoutParams = params
}

// Returns 0 when the system does not expose the status bar height dimension
fun Resources.getStatusBarHeight(): Int {
    val statusBarHeightResId = getIdentifier("status_bar_height", "dimen", "android")
    var statusBarHeight = 0
    // An identifier of 0 means the resource was not found.
    if (statusBarHeightResId > 0) {
        statusBarHeight = getDimensionPixelSize(statusBarHeightResId)
    }
    return statusBarHeight
}

/**
 * Visibility is set from initText up front because the watcher only reacts to later edits.
 */
fun EditText.setDeleteButton(deleteButton: ImageButton, initText: String?) {
    fun updateDeleteButtonVisibility(text: String?) {
        deleteButton.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
    updateDeleteButtonVisibility(initText)

    deleteButton.setOnClickListener {
        // Clearing the text fires afterTextChanged, which hides the button again.
        setText("")
    }

    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            val text = s.toString()
            updateDeleteButtonVisibility(text)
        }
    }
    addTextChangedListener(textWatcher)
}

/**
 * Every occurrence of linkText in fullText becomes the placeholder, and expandTemplate puts the
 * spanned copy back in its place. For example, "Accept terms" with "terms" becomes "Accept ^1" and
 * then shows "terms" as clickable. If linkText is not found, the text is shown without a link.
 */
fun TextView.addClickableLink(fullText: String, linkText: String, callback: () -> Unit) {
    val textWithLink = SpannableString(linkText).apply {
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Drops deferred clicks or long presses already queued for the widget, so that
                // only the callback acts.
                widget.cancelPendingInputEvents()
                callback.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // The link text is replaced by a template placeholder and then expanded with the clickable span
    val new = fullText.replace(textWithLink.toString(), "^1")
    text = TextUtils.expandTemplate(new, textWithLink)

    // Without LinkMovementMethod the ClickableSpan never receives touches.
    movementMethod = LinkMovementMethod.getInstance()
}
