/*
 * Wraps a possibly null webinar as a row of the showcase list.
 */
package ru.melnonor.showcase.webinar

import ru.melnonor.shared.model.webinar.Webinar
import ru.melnonor.showcase.recycler.ShowcaseRecyclerViewItem

class WebinarItem(
    val webinar: Webinar?,
) : ShowcaseRecyclerViewItem
