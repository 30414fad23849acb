package ru.melnonor.coreuic.us.payment

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val paymentInfoModule = module {
  viewModel {
    // Koin resolves six dependencies by type, in constructor order.
    PaymentInfoViewModel(get(), get(), get(), get(), get(), get())
  }
}
