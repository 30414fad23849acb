/*
 * Registers four view model factories with Koin. Each get() is resolved from the container by the
 * type of its constructor parameter when the view model is requested. If any listed dependency is
 * not declared in a loaded module, creation fails.
 */
package ru.melnonor.preferences.base

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import ru.melnonor.preferences.ui.about.AboutViewModel
import ru.melnonor.preferences.ui.profile.ProfileViewModel
import ru.melnonor.preferences.ui.profile.edit.ProfileEditViewModel
import ru.melnonor.preferences.ui.purchase.PurchaseListViewModel

/**
 * Koin module for the profile tab's view models.
 */
val preferencesModule = module {
    // ProfileViewModel and PurchaseListViewModel are the two that also receive metricService.
    viewModel {
        ProfileViewModel(
            context = get(),
            loggerFactory = get(),
            userService = get(),
            sessionService = get(),
            metricService = get()
        )
    }
    viewModel {
        ProfileEditViewModel(
            context = get(),
            loggerFactory = get(),
            userService = get(),
            sessionService = get()
        )
    }
    // PurchaseListViewModel takes a purchaseRepository instead of a userService.
    viewModel {
        PurchaseListViewModel(
            context = get(),
            loggerFactory = get(),
            sessionService = get(),
            purchaseRepository = get(),
            metricService = get()
        )
    }
    // AboutViewModel is the only one given a versionProvider, and it gets no userService.
    viewModel {
        AboutViewModel(
            context = get(),
            loggerFactory = get(),
            versionProvider = get(),
            sessionService = get()
        )
    }
}
