/*
 * Wraps one compilation as a row of the showcase recycler list.
 */
package ru.melnonor.showcase.compilation

import ru.melnonor.shared.model.compilation.Compilation
import ru.melnonor.showcase.recycler.ShowcaseRecyclerViewItem

class CompilationItem(
    val compilation: Compilation
) : ShowcaseRecyclerViewItem
