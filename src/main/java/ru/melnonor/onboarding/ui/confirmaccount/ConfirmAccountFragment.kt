/*
 * Shows the account confirmation screen and routes the user on from it. The view model is built
 * through Koin with the confirmAccountParams from the navigation arguments, and it is bound to the
 * layout. The "it's me" button goes to the credentials screen. The "not me" button asks the view
 * model to activate a new account. When the view model's navigateToApp signal fires, the fragment
 * opens a detail screen or the showcase, chosen from the arguments.
 */
package ru.melnonor.onboarding.ui.confirmaccount

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

import ru.melnonor.coreuic.BaseViewModelFragment
import ru.melnonor.coreuic.extension.navigateSafe
import ru.melnonor.coreuic.extension.observeOnlyTrue
import ru.melnonor.coreuic.util.KeyboardUtils
import ru.melnonor.onboarding.OnboardingDirections
import ru.melnonor.onboarding.R
import ru.melnonor.onboarding.databinding.FragmentConfirmAccountBinding

class ConfirmAccountFragment : BaseViewModelFragment<FragmentConfirmAccountBinding, ConfirmAccountViewModel>() {

    private val args by navArgs<ConfirmAccountFragmentArgs>()

    override lateinit var viewModel: ConfirmAccountViewModel

    override val layoutId = R.layout.fragment_confirm_account

    override fun onViewCreated(binding: FragmentConfirmAccountBinding) {
        // The lateinit viewModel must be assigned first, because the binding and observers set up
        // below read it and would throw if it were still unset.
        viewModel = getViewModel { parametersOf(args.confirmAccountParams) }
        binding.viewModel = viewModel
        KeyboardUtils.hideKeyboard(binding.root)

        initObservers()
        initItsMeButton()
        initNotMeButton()
    }

    private fun initObservers() {
        viewModel.navigateToApp.observeOnlyTrue(viewLifecycleOwner) {
            // Navigation is triggered first, and only then is displayAppComplete reported back to
            // the view model.
            navigateToApp()
            viewModel.displayAppComplete()
        }
    }

    private fun navigateToApp() {
        // Order gives priority: articlePath wins over courseSlug, which wins over webinarLinkInfo.
        // If both articlePath and courseSlug are set, only the article detail opens. If none is
        // set, the showcase opens.
        if (args.articlePath != null)
            findNavController().navigateSafe(OnboardingDirections.toArticleDetail(args.articlePath))
        else if (args.courseSlug != null)
            findNavController().navigateSafe(OnboardingDirections.toCourseDetail(args.courseSlug))
        else if (args.webinarLinkInfo != null)
            findNavController().navigateSafe(OnboardingDirections.toWebinarDetail(webinarLinkInfo = args.webinarLinkInfo))
        else findNavController().navigateSafe(OnboardingDirections.toShowcase())
    }

    private fun initItsMeButton() {
        binding.btConfirmAccountItsMe.setOnClickListener { navigateToCredentials() }
    }

    private fun navigateToCredentials() {
        // Only the params key and articlePath are forwarded; courseSlug and webinarLinkInfo are
        // not passed to the credentials screen.
        findNavController().navigateSafe(
            ConfirmAccountFragmentDirections.actionConfirmAccountFragmentToCredentialsFragment(
                args.confirmAccountParams.key,
                args.articlePath,
            ),
        )
    }

    private fun initNotMeButton() {
        binding.btConfirmAccountNotMe.setOnClickListener { viewModel.activateNewAccount() }
    }
}
