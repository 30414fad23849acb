/*
 * Pages through selection articles. loadStartData fetches the first page and records its current
 * and last page numbers, and each loadMoreData call fetches the next page. Without a successful
 * start, no more pages are fetched.
 */
package ru.melnonor.journal.ui.articles.loader

import ru.melnonor.service.journal.JournalService

class SelectionArticleListLoader(
    private val journalService: JournalService,
    private val name: String
) : ListDataLoader {
    private var page: Int? = null
    private var lastPage: Int? = null

    override suspend fun loadStartData(): ListContent? {
        val list = journalService.getSelectionArticles() ?: return null
        page = list.currentPage
        lastPage = list.lastPage
        return SelectionsListContent(name, list.data)
    }

    override suspend fun loadMoreData(currentContent: ListContent): ListContent? {
        val p = page?.let { it + 1 }
        val l = lastPage
        // Before a successful start, or past the end (page 2 of 2 gives p = 3), the given content
        // comes back unchanged.
        if (p == null || l == null || p > l) return currentContent
        val list = journalService.getSelectionArticles(page = p) ?: return null
        page = list.currentPage
        // New items are appended only to a SelectionsListContent; any other content is replaced by
        // the new page alone.
        return SelectionsListContent(
            name,
            (currentContent as? SelectionsListContent)?.list?.plus(list.data) ?: list.data
        )
    }
}
