package ru.melnonor.journal.ui.articles

/**
 * None means no load is running; the refresh spinner is cleared only then.
 */
enum class LoadingState {
    None,
    /**
     * This is the first page. It shows skeletons while the tab has no content.
     */
    StartData,
    /**
     * This is a following page. It appends a progress row instead.
     */
    MoreData
}
