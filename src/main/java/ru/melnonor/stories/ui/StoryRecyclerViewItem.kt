/*
 * Common type for the story and skeleton items shown by StoryAdapter.
 */
package ru.melnonor.stories.ui

interface StoryRecyclerViewItem
