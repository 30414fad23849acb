/*
 * Loads the leader articles in one call under the given name and gives null if the service returns
 * none.
 */
package ru.melnonor.journal.ui.articles.loader

import ru.melnonor.service.journal.JournalService

class LeaderArticleListLoader(
    private val journalService: JournalService,
    private val name: String
) : ListDataLoader {
    override suspend fun loadStartData():ListContent? {
        val list = journalService.getLeaderArticles() ?: return null
        return ArticlesListContent(name, list)
    }

    /**
     * There are no further pages, so this always returns null, which the interface documents as an
     * error.
     */
    override suspend fun loadMoreData(currentContent: ListContent): ListContent? = null
}
