/*
 * Registers a Koin view-model definition that builds DashboardViewModel, resolving all six
 * constructor arguments from the Koin graph.
 */
package ru.melnonor.study.base

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import ru.melnonor.study.ui.dashboard.DashboardViewModel

/**
 * Koin-модуль раздела обучения.
 */
val studyModule = module {

    viewModel {
        DashboardViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

}
