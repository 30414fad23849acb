package ru.melnonor.showcase.recycler

/**
 *  Item for show all card
 */
class ShowcaseShowAllItem : ShowcaseRecyclerViewItem
