package ru.melnonor.onboarding.base

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import ru.melnonor.onboarding.ui.codecheck.CodeCheckViewModel
import ru.melnonor.onboarding.ui.confirmaccount.ConfirmAccountParams
import ru.melnonor.onboarding.ui.confirmaccount.ConfirmAccountViewModel
import ru.melnonor.onboarding.ui.credentials.CredentialsViewModel
import ru.melnonor.onboarding.ui.phone.PhoneInputViewModel

/**
 * Koin module for the onboarding screens; every dependency is resolved from the container with
 * get(), so each must be declared elsewhere.
 */
val onBoardingModule = module {
    viewModel {
        PhoneInputViewModel(
            context = get(),
            loggerFactory = get(),
            metricService = get(),
            userService = get(),
            sessionService = get()
        )
    }
    viewModel {
        CodeCheckViewModel(
            context = get(),
            loggerFactory = get(),
            metricService = get(),
            userService = get(),
            sessionService = get()
        )
    }
    // Needs a ConfirmAccountParams passed as a parameter at injection time; it is handed to the
    // view model as is.
    viewModel { (confirmAccountParams: ConfirmAccountParams) ->
        ConfirmAccountViewModel(
            context = get(),
            loggerFactory = get(),
            userService = get(),
            confirmAccountParams = confirmAccountParams,
            sessionService = get()
        )
    }
    // Needs a String key at injection time, passed on as the account key.
    viewModel { (key: String) ->
        CredentialsViewModel(
            context = get(),
            loggerFactory = get(),
            userService = get(),
            key = key,
            sessionService = get()
        )
    }
}
