/*
 * A bottom sheet that collects profile information through a view model and reports back to the
 * screen beneath it in the navigation back stack. onViewCreated gets the view model, binds it to
 * the layout and passes the nav arguments into it, then wires the observers, info icons and
 * agreement checkboxes. Results go out through the previous back stack entry's SavedStateHandle:
 * RESULT_KEY is set once the profile sync succeeds, and DISMISS_KEY is set on every dismissal.
 */
package ru.melnonor.coreuic.us.profileInfo

import android.content.DialogInterface
import android.view.WindowManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ru.melnonor.coreuic.BaseViewModelBottomSheetDialog
import ru.melnonor.coreuic.R
import ru.melnonor.coreuic.databinding.DialogBottomSheetProfileInfoBinding
import ru.melnonor.coreuic.extension.addClickableLink
import ru.melnonor.coreuic.extension.observeNonNull
import ru.melnonor.coreuic.extension.openUri

class ProfileInfoBottomSheetDialog :
    BaseViewModelBottomSheetDialog<DialogBottomSheetProfileInfoBinding, ProfileInfoViewModel>() {

    companion object {
        /**
         * Both keys are written to the previous entry's SavedStateHandle, where the screen below
         * reads them to learn how the sheet closed.
         */
        const val DISMISS_KEY = "profile_info_dismiss"
        const val RESULT_KEY = "profile_info_result"
    }

    override lateinit var viewModel: ProfileInfoViewModel

    override val layoutId: Int = R.layout.dialog_bottom_sheet_profile_info

    override val softInputMode: Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    private val args: ProfileInfoBottomSheetDialogArgs by navArgs()

    override fun onViewCreated(binding: DialogBottomSheetProfileInfoBinding) {
        // This must run before binding.viewModel and the listeners use it, because reading the
        // lateinit viewModel any earlier throws.
        viewModel = getViewModel()
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        setTitle(args.title)

        binding.layoutProfileInfoApplyButton.btButtonBigWithProgress.setOnClickListener {
            viewModel.onApplyButtonClick()
        }
        viewModel.initData(args.showAgreements)

        initObservers()
        initInputsInfo()
        initCheckBoxes()
    }

    private fun initObservers() {
        initLogoutObserver()

        // Only a true value closes the sheet; a false value leaves it open.
        viewModel.isSyncProfileSuccess.observeNonNull(viewLifecycleOwner) { complete ->
            if (complete) {
                // The result is stored before dismiss, and dismissing runs onDismiss, so on
                // success the previous entry receives both RESULT_KEY and DISMISS_KEY set to true.
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    RESULT_KEY, true
                )
                dismiss()
            }
        }
    }

    private fun initInputsInfo() {
        // All three info icons call the same view model handler, so the view model is not told
        // which field was tapped.
        binding.inputLayoutProfileInfoFname.ivInputLayoutInfo.setOnClickListener {
            viewModel.onInfoClick()
        }

        binding.inputLayoutProfileInfoLname.ivInputLayoutInfo.setOnClickListener {
            viewModel.onInfoClick()
        }

        binding.inputLayoutProfileInfoEmail.ivInputLayoutInfo.setOnClickListener {
            viewModel.onInfoClick()
        }
    }

    private fun initCheckBoxes() {
        // Each checkbox label gets a tappable link built from the two strings, and tapping it
        // opens the matching agreement URI from string resources.
        binding.cbProfileInfoCommunicationAgreement.addClickableLink(
            getString(R.string.communication_agreement_consent_mark),
            getString(R.string.communication_agreement_link_text),
        ) {
            openUri(R.string.communication_agreement_uri)
        }

        binding.cbProfileInfoPrivacyAgreement.addClickableLink(
            getString(R.string.personal_agreement_consent_mark),
            getString(R.string.personal_agreement_link_text),
        ) {
            openUri(R.string.personal_data_agreement_uri)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The null-safe calls mean nothing is written when there is no previous back stack entry,
        // but dismissal still goes ahead.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(DISMISS_KEY, true)
        super.onDismiss(dialog)
    }
}
