package ru.melnonor.showcase.recycler

/**
 * Item shown in a showcase list
 */
interface ShowcaseRecyclerViewItem
