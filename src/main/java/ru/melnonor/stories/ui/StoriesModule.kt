/*
 * Registers StoriesViewModel with Koin, resolving each of its six constructor arguments through
 * get().
 */
package ru.melnonor.stories.ui

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val storiesModule = module {
    viewModel {
        StoriesViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
}
