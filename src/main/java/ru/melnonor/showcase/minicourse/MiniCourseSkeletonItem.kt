/*
 * Item type with no members, usable wherever a ShowcaseRecyclerViewItem is expected.
 */
package ru.melnonor.showcase.minicourse

import ru.melnonor.showcase.recycler.ShowcaseRecyclerViewItem

class MiniCourseSkeletonItem: ShowcaseRecyclerViewItem
