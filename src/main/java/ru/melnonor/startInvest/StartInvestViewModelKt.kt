/*
 * Registers StartInvestViewModel with Koin, taking every constructor argument from the container
 * by type.
 */
@file:JvmName("StartInvestViewModelKt")

package ru.melnonor.startInvest

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val startInvestViewModelModule: Module = module {
    viewModel { StartInvestViewModel(
        context = get(),
        userService = get(),
        metricService = get(),
        loggerFactory = get(),
        sessionService = get(),
        startInvestService = get()
    ) }
}
