/*
 * Shows the code-entry step for a phone number that arrives in the navigation arguments, and moves
 * on when the view model reports an outcome. The phone parameters are handed to the view model
 * first, and are then reused for every resend request. A confirm-account result leads to the
 * account confirmation screen. An authorized result leads into the app. Either way the fragment
 * navigates first and then calls the view model's matching display-complete method.
 */
package ru.melnonor.onboarding.ui.codecheck

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ru.melnonor.coreuic.BaseViewModelFragment
import ru.melnonor.coreuic.extension.navigateSafe
import ru.melnonor.coreuic.extension.observeNonNull
import ru.melnonor.coreuic.extension.observeOnlyTrue
import ru.melnonor.coreuic.util.KeyboardUtils
import ru.melnonor.onboarding.OnboardingDirections
import ru.melnonor.onboarding.R
import ru.melnonor.onboarding.databinding.FragmentCodeCheckBinding
import ru.melnonor.onboarding.ui.confirmaccount.ConfirmAccountParams

class CodeCheckFragment :
    BaseViewModelFragment<FragmentCodeCheckBinding, CodeCheckViewModel>() {

    override val layoutId = R.layout.fragment_code_check
    override lateinit var viewModel: CodeCheckViewModel

    private val args by navArgs<CodeCheckFragmentArgs>()

    override fun onViewCreated(binding: FragmentCodeCheckBinding) {
        // viewModel is lateinit, so it must be assigned here before the binding, observers or
        // click listener read it, or they would throw.
        viewModel = getViewModel()
        // The phone parameters are set before any observer is attached, so the view model has them
        // before it can publish a result.
        viewModel.setPhoneProcessedParams(args.phoneProcessedParams)

        binding.viewModel = viewModel

        // Focusing the field before showing the keyboard makes typed digits go straight into the
        // code field.
        binding.etCodeCheckCode.requestFocus()
        KeyboardUtils.showKeyboard(binding.etCodeCheckCode)

        initObservers()
        initResendButton()
    }

    private fun initObservers() {
        // The fragment navigates first and then reports completion, so the view model learns of
        // the display only after navigation was requested.
        viewModel.confirmAccountParams.observeNonNull(viewLifecycleOwner) {
            navigateToConfirmAccount(it)
            viewModel.displayConfirmAccountComplete()
        }
        viewModel.isAuthorized.observeOnlyTrue(viewLifecycleOwner) {
            navigateToApp()
            viewModel.displayAppComplete()
        }
    }

    private fun navigateToConfirmAccount(confirmAccountParams: ConfirmAccountParams) {
        // The keyboard opened in onViewCreated is closed here, so it does not stay open over the
        // next screen.
        KeyboardUtils.hideKeyboard(binding.etCodeCheckCode)
        // The three optional destinations are passed on, so the confirmation screen can still
        // route to the same content later.
        findNavController().navigateSafe(
            CodeCheckFragmentDirections.actionCodeCheckFragmentToConfirmAccountFragment(
                confirmAccountParams = confirmAccountParams,
                articlePath = args.articlePath,
                courseSlug = args.courseSlug,
                webinarLinkInfo = args.webinarLinkInfo
            )
        )
    }

    private fun navigateToApp() {
        KeyboardUtils.hideKeyboard(binding.etCodeCheckCode)

        val articlePath = args.articlePath
        val courseSlug = args.courseSlug
        val webinarLinkInfo = args.webinarLinkInfo

        // Only one destination is used, checked in fixed priority: article, then course, then
        // webinar. For example, if articlePath and courseSlug are both set, the article opens. If
        // all three are null, the showcase opens.
        if (articlePath != null) {
            findNavController().navigateSafe(OnboardingDirections.toArticleDetail(articlePath))
        } else if (courseSlug != null) {
            findNavController().navigateSafe(OnboardingDirections.toCourseDetail(courseSlug))
        } else if (webinarLinkInfo != null) {
            findNavController().navigateSafe(
                OnboardingDirections.toWebinarDetail(webinarLinkInfo = webinarLinkInfo)
            )
        } else {
            findNavController().navigateSafe(OnboardingDirections.toShowcase())
        }
    }

    private fun initResendButton() {
        binding.layoutCodeCheckResendButton.btButtonBigWithProgress.setOnClickListener {
            // The resend request uses the same args.phoneProcessedParams that was passed to
            // setPhoneProcessedParams.
            viewModel.resendCode(args.phoneProcessedParams)
        }
    }
}
