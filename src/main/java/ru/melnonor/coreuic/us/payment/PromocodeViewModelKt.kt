/*
 * Registers PromocodeViewModel with Koin, resolving all five constructor arguments from the
 * container.
 */
@file:JvmName("PromocodeViewModelKt")

package ru.melnonor.coreuic.us.payment

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val promocodeModule = module {
    viewModel { PromocodeViewModel(get(), get(), get(), get(), get()) }
}
