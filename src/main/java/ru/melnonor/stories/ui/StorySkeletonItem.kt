/*
 * Placeholder row that StoryAdapter renders with the skeleton layout.
 */
package ru.melnonor.stories.ui

class StorySkeletonItem : StoryRecyclerViewItem
