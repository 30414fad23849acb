/*
 * Koin module that declares how the webinar list and detail view models are built. Each
 * constructor argument is resolved with get() from definitions registered elsewhere in the Koin
 * graph, and creating a view model fails if any of them is missing.
 */
package ru.melnonor.webinar

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

import ru.melnonor.webinar.detail.WebinarDetailViewModel
import ru.melnonor.webinar.list.WebinarListViewModel

val webinarModule = module {
    viewModel {
        WebinarListViewModel(
            context = get(),
            loggerFactory = get(),
            sessionService = get(),
            webinarService = get(),
            metricService = get()
        )
    }
    // The detail model takes the same dependencies as the list model plus userService.
    viewModel {
        WebinarDetailViewModel(
            context = get(),
            loggerFactory = get(),
            sessionService = get(),
            webinarService = get(),
            userService = get(),
            metricService = get()
        )
    }
}
