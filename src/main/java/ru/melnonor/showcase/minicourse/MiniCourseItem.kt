/*
 * Wraps one article, which may be null, as a row item for the showcase recycler list.
 */
package ru.melnonor.showcase.minicourse

import ru.melnonor.shared.model.compilation.CompilationElement
import ru.melnonor.showcase.recycler.ShowcaseRecyclerViewItem

class MiniCourseItem(val course: CompilationElement.Article?) : ShowcaseRecyclerViewItem
