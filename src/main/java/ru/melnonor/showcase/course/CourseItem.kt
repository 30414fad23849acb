/*
 * Wraps an optional course so it can sit among showcase rows.
 */
package ru.melnonor.showcase.course

import ru.melnonor.shared.model.Course
import ru.melnonor.showcase.recycler.ShowcaseRecyclerViewItem

class CourseItem(val course: Course?) : ShowcaseRecyclerViewItem
