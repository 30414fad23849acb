/*
 * Shows the payment details screen and routes the user to the profile, promocode, payment and
 * payment-result screens. onCreate passes the navigation arguments into the view model.
 * onViewCreated then registers result observers for this destination under fixed string keys and
 * sets up the click listeners. Results from child screens are passed on to the view model or
 * turned into navigation. The view model's flows and LiveData drive the moves to payment and to
 * the success screen. Result-screen button clicks are written to the previous back stack entry
 * before this screen pops itself.
 */
package ru.melnonor.coreuic.us.payment

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.launchIn
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ru.melnonor.coreuic.BaseViewModelFragment
import ru.melnonor.coreuic.R
import ru.melnonor.coreuic.databinding.FragmentPaymentInfoBinding
import ru.melnonor.coreuic.extension.addClickableLink
import ru.melnonor.coreuic.extension.initResultObserver
import ru.melnonor.coreuic.extension.navigateSafe
import ru.melnonor.coreuic.extension.observeNonNull
import ru.melnonor.coreuic.extension.onEachNonNull
import ru.melnonor.coreuic.extension.openUri
import ru.melnonor.shared.model.payment.CheckPromocodeData

class PaymentInfoFragment :
    BaseViewModelFragment<FragmentPaymentInfoBinding, PaymentInfoViewModel>() {

    override val layoutId: Int = R.layout.fragment_payment_info
    override val softInputMode: Int
        get() = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    /**
     * Assigned in onCreate, which runs before onViewCreated, so the observers and click listeners
     * registered there can use it.
     */
    override lateinit var viewModel: PaymentInfoViewModel

    private val args: PaymentInfoFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel()
        // Runs on every onCreate with the current arguments. This is why the promocode removal
        // below also deletes "checkPromocodeData" from the arguments: a later onCreate then cannot
        // bring it back.
        viewModel.initData(args.subjectTitle, args.price, args.checkPromocodeData)
    }

    override fun onViewCreated(binding: FragmentPaymentInfoBinding) {
        binding.viewModel = viewModel
        initObservers()
        initProfileInfoButton()
        initPromocodeButton()
        initActionButton()
        initCheckBoxes()
        with(binding) {
            // The action button starts hidden; the isActionButtonEnabled observer below is the
            // only code here that shows it again.
            layoutPaymentInfoActionButton.layoutButtonBigWithProgress.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume so the title comes back after returning from any screen opened from
        // here.
        setTitle(args.title)
    }

    private fun initObservers() {
        initLogoutObserver()
        initProfileInfoUpdateObserver()
        initCheckPromocodeSuccessObserver()
        initRemovePromocodeObserver()
        initPaymentSuccessPrimaryButtonClickObserver()
        initPaymentErrorSecondaryButtonClickObserver()
        initPaymentSuccessObserver()
        initPaymentErrorObserver()
        initProfileInfoDismissObserver()
        initPromocodeDismissObserver()
        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and restarts with the next view.
        viewModel.navigateToPaymentSuccess.onEachNonNull { navigateToPaymentResultSuccess() }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.navigateToPayment.onEachNonNull { navigateToPayment(it.url, it.order) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Any emitted non-null value makes the button visible, true or false alike; the value
        // itself is not read here.
        viewModel.isActionButtonEnabled.observeNonNull(viewLifecycleOwner) {
            binding.layoutPaymentInfoActionButton.layoutButtonBigWithProgress.visibility =
                View.VISIBLE
        }
    }

    private fun initProfileInfoUpdateObserver() =
        this.initResultObserver<Boolean>(
            R.id.paymentInfoFragment,
            "profile_info_result"
        ) {
            viewModel.refreshProfile()
        }

    private fun initCheckPromocodeSuccessObserver() =
        this.initResultObserver<CheckPromocodeData>(
            R.id.paymentInfoFragment,
            "check_promocode_success"
        ) {
            viewModel.onPromocodeCheck(it)
        }

    private fun initRemovePromocodeObserver() =
        this.initResultObserver<Boolean>(
            R.id.paymentInfoFragment,
            "remove_promocode"
        ) {
            // Drops the promocode from the arguments as well as from the view model, so that a
            // later initData does not restore it.
            requireArguments().remove("checkPromocodeData")
            viewModel.onRemovePromocode()
        }

    private fun initPaymentSuccessPrimaryButtonClickObserver() =
        this.initResultObserver<Boolean>(
            R.id.paymentInfoFragment,
            "payment_result_success_primary_button_click"
        ) {
            // The flag must be written before popBackStack, while previousBackStackEntry is still
            // the screen that opened this one; that screen reads it under PAYMENT_SUCCESS.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                PAYMENT_SUCCESS,
                true
            )
            findNavController().popBackStack()
        }

    private fun initPaymentErrorSecondaryButtonClickObserver() =
        this.initResultObserver<Boolean>(
            R.id.paymentInfoFragment,
            "payment_result_error_secondary_button_click"
        ) {
            // Forwards the click to the opening screen under the same key it arrived with, then
            // leaves this screen.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "payment_result_error_secondary_button_click",
                true
            )
            findNavController().popBackStack()
        }

    private fun initPaymentSuccessObserver() =
        this.initResultObserver<String>(
            R.id.paymentInfoFragment,
            "payment_success"
        ) { order ->
            order?.let { viewModel.paymentUpdate(it, true) }
            // Runs even when the order is null; the view model only hears about the payment when
            // an order string is present.
            navigateToPaymentResultSuccess()
        }

    private fun initPaymentErrorObserver() =
        this.initResultObserver<String>(
            R.id.paymentInfoFragment,
            "payment_error"
        ) { order ->
            order?.let { viewModel.paymentUpdate(it, false) }
            navigateToPaymentResultError()
        }

    /**
     * Shared by the payment_success result and the view model's navigateToPaymentSuccess flow, so
     * both paths open the same result screen.
     */
    private fun navigateToPaymentResultSuccess() {
        val title = args.title
        // A subtitle resource id of -1 means no subtitle, giving null. Otherwise the string is
        // formatted with the email, or with "" when the email is null; for example, a null email
        // still yields the formatted text with an empty placeholder.
        val subtitle =
            if (args.paymentSuccessSubtitleResId != -1) getString(
                args.paymentSuccessSubtitleResId,
                viewModel.email ?: ""
            ) else null
        val primaryButtonTitle = args.paymentResultSuccessPrimaryButtonTitle
        // Passed as isSuccess, the flag the result screen receives to pick its success form.
        val showConfetti = true
        findNavController().navigateSafe(
            PaymentInfoFragmentDirections.toPaymentResult(
                title = title,
                successTitle = args.paymentSuccessTitle,
                successSubtitle = subtitle,
                primaryButtonTitle = primaryButtonTitle,
                secondaryButtonTitle = "",
                isSuccess = showConfetti
            )
        )
    }

    /**
     * The error screen gets the same arguments as the success one, with the error button titles;
     * it shows its own error title in place of the success title.
     */
    private fun navigateToPaymentResultError() {
        val title = args.title
        findNavController().navigateSafe(
            PaymentInfoFragmentDirections.toPaymentResult(
                title = title,
                successTitle = args.paymentSuccessTitle,
                successSubtitle = null,
                primaryButtonTitle = args.paymentResultErrorPrimaryButtonTitle,
                secondaryButtonTitle = args.paymentResultErrorSecondaryButtonTitle,
                isSuccess = false
            )
        )
    }

    /**
     * Opens the payment screen with the URL and order id emitted by the view model's
     * navigateToPayment flow.
     */
    private fun navigateToPayment(url: String, order: String) {
        findNavController().navigateSafe(
            PaymentInfoFragmentDirections.actionPaymentInfoFragmentToPaymentFragment(
                url = url,
                order = order
            )
        )
    }

    private fun initProfileInfoDismissObserver() =
        this.initResultObserver<Boolean>(
            R.id.paymentInfoFragment,
            "profile_info_dismiss"
        ) {
            // Resets the title 100 ms later through the root view's message queue instead of at
            // once.
            binding.root.postDelayed({ setTitle(args.title) }, 100)
        }

    private fun initPromocodeDismissObserver() =
        this.initResultObserver<Boolean>(
            R.id.paymentInfoFragment,
            "promocode_dismiss"
        ) {
            binding.root.postDelayed({ setTitle(args.title) }, 100)
        }

    private fun initProfileInfoButton() {
        binding.includePaymentInfoProfileInfo.layoutInputLayoutButtonText.setOnClickListener {
            val title = args.title
            findNavController().navigateSafe(
                PaymentInfoFragmentDirections.actionPaymentInfoFragmentToProfileInfo(
                    title
                )
            )
        }
    }

    private fun initPromocodeButton() {
        binding.includePaymentInfoPromocode.layoutInputLayoutButtonText.setOnClickListener {
            val title = args.title
            val itemId = args.itemId
            val type = args.itemType
            // Passes the currently applied promocode, or null when none is applied, so the
            // promocode screen can show it.
            val promocode = viewModel.checkPromocodeData.value?.promocode
            val subjectTitle = args.subjectTitle
            findNavController().navigateSafe(
                PaymentInfoFragmentDirections.actionPaymentInfoFragmentToPromocode(
                    title = title,
                    itemId = itemId,
                    itemType = type,
                    promocode = promocode,
                    itemTitle = subjectTitle ?: ""
                )
            )
        }
    }

    private fun initActionButton() {
        binding.layoutPaymentInfoActionButton.btButtonBigWithProgress.setOnClickListener {
            // Uses the same fallback as the promocode button: a null subject title becomes "".
            viewModel.onActionButtonClick(
                args.itemId,
                args.itemType,
                itemTitle = args.subjectTitle ?: ""
            )
        }
    }

    private fun initCheckBoxes() {
        // Makes linkText inside fullText clickable on each consent checkbox; a tap opens the URI
        // stored in the matching string resource.
        binding.cbPaymentOferta.addClickableLink(
            fullText = getString(R.string.oferta_consent_mark),
            linkText = getString(R.string.oferta_link_text)
        ) {
            openUri(uriRes = R.string.oferta_uri)
        }
        binding.cbPaymentCommunicationAgreement.addClickableLink(
            fullText = getString(R.string.communication_agreement_consent_mark),
            linkText = getString(R.string.communication_agreement_link_text)
        ) {
            openUri(uriRes = R.string.communication_agreement_uri)
        }

        binding.cbPaymentPrivacyAgreement.addClickableLink(
            fullText = getString(R.string.personal_agreement_consent_mark),
            linkText = getString(R.string.personal_agreement_link_text)
        ) {
            openUri(uriRes = R.string.personal_data_agreement_uri)
        }
    }

    companion object {
        /**
         * The back-stack key under which a successful payment is reported to the previous screen.
         */
        const val PAYMENT_SUCCESS = "payment_info_course_payment_success"
    }
}
