/*
 * Wraps a click lambda so bound row layouts can forward view, item and position.
 */
package ru.melnonor.coreuic.widget.recyclerView

import android.view.View

class ClickListener<T>(private val onClick: (view: View, item: T, position: Int) -> Unit) {
    fun onClick(view: View, item: T, position: Int) {
        onClick.invoke(view, item, position)
    }
}
