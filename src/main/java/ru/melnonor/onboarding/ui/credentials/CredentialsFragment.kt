/*
 * Hosts the sign-in step for the account whose key arrives in the navigation arguments.
 * onViewCreated first creates the view model with that key, then attaches observers and wires the
 * button, so both steps depend on viewModel already being set. A tap asks the view model to check
 * the credentials. An input error shows a message under the password field. Success leaves
 * onboarding for the requested destination and then calls displayAppComplete.
 */
package ru.melnonor.onboarding.ui.credentials

import android.view.WindowManager

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

import ru.melnonor.coreuic.BaseViewModelFragment
import ru.melnonor.coreuic.extension.navigateSafe
import ru.melnonor.coreuic.extension.observeNonNull
import ru.melnonor.coreuic.extension.observeOnlyTrue
import ru.melnonor.coreuic.util.KeyboardUtils
import ru.melnonor.onboarding.OnboardingDirections
import ru.melnonor.onboarding.R
import ru.melnonor.onboarding.databinding.FragmentCredentialsBinding

/**
 * Вход в найденный аккаунт по e-mail и паролю
 */
class CredentialsFragment : BaseViewModelFragment<FragmentCredentialsBinding, CredentialsViewModel>() {

    override val layoutId = R.layout.fragment_credentials
    /**
     * The window resizes when the keyboard opens instead of panning, so the form and button stay
     * in view.
     */
    override val softInputMode: Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: CredentialsViewModel

    private val args by navArgs<CredentialsFragmentArgs>()

    override fun onViewCreated(binding: FragmentCredentialsBinding) {
        // The account key from the confirm screen is the view model's parameter.
        viewModel = getViewModel { parametersOf(args.key) }
        binding.viewModel = viewModel

        initObservers()
        binding.layoutCredentialsGoButton.btButtonBigWithProgress.setOnClickListener {
            viewModel.checkCredentials()
        }
    }

    private fun initObservers() {
        // True puts the invalid login text on the password layout, and false removes it.
        viewModel.inputErrorVisible.observeNonNull(viewLifecycleOwner) { isError ->
            binding.tilCredentialsPassword.error =
                if (isError) getString(R.string.invalid_login_pwd_error) else null
        }
        // Navigation is requested before displayAppComplete runs, so the view model is told only
        // after the next screen is on its way.
        viewModel.isSuccess.observeOnlyTrue(viewLifecycleOwner) {
            navigateToApp()
            viewModel.displayAppComplete()
        }
    }

    /**
     * An article wins over a course, a course over a webinar; the showcase is the fallback.
     */
    private fun navigateToApp() {
        // The keyboard is closed before leaving, so it does not stay open over the next screen.
        KeyboardUtils.hideKeyboard(binding.root)
        val direction = when {
            args.articlePath != null -> OnboardingDirections.toArticleDetail(args.articlePath)
            args.courseSlug != null -> OnboardingDirections.toCourseDetail(args.courseSlug)
            args.webinarLinkInfo != null -> OnboardingDirections.toWebinarDetail(webinarLinkInfo = args.webinarLinkInfo)
            else -> OnboardingDirections.toShowcase()
        }
        findNavController().navigateSafe(direction)
    }
}
