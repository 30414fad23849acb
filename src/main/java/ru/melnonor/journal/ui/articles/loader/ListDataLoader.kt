package ru.melnonor.journal.ui.articles.loader

/**
 * Source of a paged list: one start load, then repeated appends.
 */
interface ListDataLoader {
    /**
     * Returns null if the first load fails.
     */
    suspend fun loadStartData(): ListContent?

    /**
     * @param[currentContent] текущий список данных для отображения
     * @return новый список, null - если ошибка
     */
    suspend fun loadMoreData(currentContent: ListContent): ListContent?
}
