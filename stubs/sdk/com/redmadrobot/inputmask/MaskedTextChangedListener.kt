// Stand-in for com.redmadrobot:input-mask-android (not served by Maven Central): written from the
// app's one caller (PhoneInputFragment), which sets it on a field as TextWatcher and focus listener.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

/**
 * Formats what is typed into [field] by [format]: text outside brackets is fixed, each `0` inside
 * brackets takes one digit, e.g. `+7 ([000]) [000] [00] [00]` turns 9161234567 into
 * `+7 (916) 123 45 67`. The formatted text is set back into the field, so every other watcher of
 * the field gets it.
 */
class MaskedTextChangedListener(
    private val format: String,
    private val field: EditText,
) : TextWatcher, View.OnFocusChangeListener {

    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        val formatted = apply(s.toString())
        if (formatted != s.toString()) {
            formatting = true
            field.setText(formatted)
            // The caret always goes to the end here, whereas the library keeps it at the place of
            // the edit.
            field.setSelection(formatted.length)
            formatting = false
        }
    }

    /** On focus an empty field gets the fixed characters before the first digit. */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus && field.text.isNullOrEmpty()) {
            field.setText(format.substringBefore('[').replace("]", ""))
            field.setSelection(field.text.length)
        }
    }

    /** Walks the mask; fixed characters are written while input is left, digits fill the slots. */
    private fun apply(text: String): String {
        val result = StringBuilder()
        var i = 0
        var inSlot = false
        for (c in format) {
            when {
                c == '[' -> inSlot = true
                c == ']' -> inSlot = false
                i >= text.length -> break
                inSlot -> {
                    while (i < text.length && !text[i].isDigit()) i++
                    if (i == text.length) break
                    result.append(text[i++])
                }
                else -> {
                    result.append(c)
                    if (text[i] == c) i++
                }
            }
        }
        return result.toString()
    }
}
