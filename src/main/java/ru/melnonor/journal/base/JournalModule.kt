/*
 * Registers Koin factories for four screen view models, each built by resolving its constructor
 * dependencies from the Koin graph with get().
 */
package ru.melnonor.journal.base

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import ru.melnonor.journal.ui.article.ArticleDetailViewModel
import ru.melnonor.journal.ui.articles.ArticleListViewModel
import ru.melnonor.journal.ui.search.ArticleSearchViewModel
import ru.melnonor.journal.ui.selections.SelectionContentViewModel

/**
 * This module must be loaded into Koin together with modules defining every type requested by
 * get(); an unresolved type fails when that view model is requested, not at startup.
 */
val journalModule = module {
    // The detail and list view models also receive metricService.
    viewModel<ArticleDetailViewModel> {
        ArticleDetailViewModel(
            context = get(),
            loggerFactory = get(),
            journalService = get(),
            sessionService = get(),
            metricService = get()
        )
    }

    viewModel<ArticleListViewModel> {
        ArticleListViewModel(
            context = get(),
            loggerFactory = get(),
            journalService = get(),
            sessionService = get(),
            metricService = get()
        )
    }

    // The selection and search view models take no metricService.
    viewModel<SelectionContentViewModel> {
        SelectionContentViewModel(
            context = get(),
            loggerFactory = get(),
            journalService = get(),
            sessionService = get()
        )
    }

    viewModel<ArticleSearchViewModel> {
        ArticleSearchViewModel(
            context = get(),
            loggerFactory = get(),
            journalService = get(),
            sessionService = get()
        )
    }
}
