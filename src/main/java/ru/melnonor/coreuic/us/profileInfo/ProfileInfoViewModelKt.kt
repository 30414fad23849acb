/*
 * Koin module that builds ProfileInfoViewModel, resolving all five constructor arguments from the
 * container by type.
 */
package ru.melnonor.coreuic.us.profileInfo

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val profileInfoModule = module {
    viewModel {
        ProfileInfoViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
}
