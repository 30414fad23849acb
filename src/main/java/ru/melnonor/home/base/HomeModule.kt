/*
 * Declares the Koin definitions for three view models. Each get() is resolved by the type of the
 * constructor parameter it fills, at the moment a view model is requested, so a missing definition
 * fails then rather than when this module loads.
 */
package ru.melnonor.home.base

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import ru.melnonor.home.ui.HomeViewModel
import ru.melnonor.home.ui.home.SplashViewModel
import ru.melnonor.home.ui.update.UpdateViewModel

/**
 * Koin module for the home shell, splash and update screens.
 */
val homeModule = module {
    viewModel {
        HomeViewModel(
            context = get(),
            loggerFactory = get(),
            sessionService = get(),
            userService = get()
        )
    }
    viewModel {
        SplashViewModel(
            context = get(),
            loggerFactory = get(),
            sessionService = get(),
            userService = get(),
            commonRepository = get()
        )
    }
    viewModel {
        UpdateViewModel(
            context = get(),
            loggerFactory = get(),
            sessionService = get(),
            metricService = get()
        )
    }
}
