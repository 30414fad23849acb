package ru.melnonor.home

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import ru.melnonor.home.ui.HomeViewModel
import ru.melnonor.home.ui.home.SplashViewModel
import ru.melnonor.home.ui.update.UpdateViewModel

val homeModule = module {
    viewModel { HomeViewModel(get(), get(), get(), get()) }
    viewModel { SplashViewModel(get(), get(), get(), get(), get()) }
    viewModel { UpdateViewModel(get(), get(), get(), get()) }
}
