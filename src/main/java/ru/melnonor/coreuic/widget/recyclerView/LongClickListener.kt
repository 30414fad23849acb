/*
 * Wraps a long-click lambda and returns its Boolean result to the caller unchanged.
 */
package ru.melnonor.coreuic.widget.recyclerView

class LongClickListener<T>(private val onLongClick: (item: T, position: Int) -> Boolean) {
    fun onLongClick(item: T, position: Int): Boolean {
        return onLongClick.invoke(item, position)
    }
}
