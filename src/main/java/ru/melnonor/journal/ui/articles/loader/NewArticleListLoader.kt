/*
 * Pages through new articles. loadStartData fetches the first page and stores its current and last
 * page numbers, and each loadMoreData call then fetches the following page. Without a successful
 * start, no more pages are fetched.
 */
package ru.melnonor.journal.ui.articles.loader

import ru.melnonor.service.journal.JournalService

class NewArticleListLoader(
    private val journalService: JournalService,
    private val name: String
) : ListDataLoader {
    private var page: Int? = null
    private var lastPage: Int? = null

    override suspend fun loadStartData(): ListContent? {
        val list = journalService.getNewArticles() ?: return null
        page = list.currentPage
        lastPage = list.lastPage
        return ArticlesListContent(name, list.data)
    }

    override suspend fun loadMoreData(currentContent: ListContent): ListContent? {
        val p = page?.let { it + 1 }
        val l = lastPage
        // Before a successful start, or past the end (page 3 of 3 gives p = 4), the given content
        // comes back unchanged.
        if (p == null || l == null || p > l) return currentContent
        val list = journalService.getNewArticles(page = p) ?: return null
        page = list.currentPage
        // New items are appended only to an ArticlesListContent; any other content is replaced by
        // the new page alone.
        return ArticlesListContent(
            name,
            (currentContent as? ArticlesListContent)?.list?.plus(list.data) ?: list.data
        )
    }
}
