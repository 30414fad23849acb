/*
 * Shows a bottom sheet where the user types a promocode, has PromocodeViewModel check it, and
 * reports the outcome to the previous back stack entry's savedStateHandle under the companion's
 * keys. onViewCreated creates and binds the view model, registers the observer and button click,
 * and then calls initData with the passed promocode. A valid check result stores the
 * CHECK_PROMOCODE_SUCCESS value and closes the sheet. A prefilled promocode makes the button store
 * REMOVE_PROMOCODE instead. Any dismissal also stores DISMISS_KEY.
 */
package ru.melnonor.coreuic.us.payment

import android.content.DialogInterface
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ru.melnonor.coreuic.BaseViewModelBottomSheetDialog
import ru.melnonor.coreuic.R
import ru.melnonor.coreuic.databinding.DialogBottomSheetPromocodeBinding
import ru.melnonor.coreuic.extension.observeNonNull
import ru.melnonor.shared.model.payment.CheckPromocodeData

class PromocodeBottomSheetDialog :
    BaseViewModelBottomSheetDialog<DialogBottomSheetPromocodeBinding, PromocodeViewModel>() {

    override lateinit var viewModel: PromocodeViewModel
    override val layoutId = R.layout.dialog_bottom_sheet_promocode
    override val softInputMode = SOFT_INPUT_ADJUST_RESIZE

    private val args: PromocodeBottomSheetDialogArgs by navArgs()

    override fun onViewCreated(binding: DialogBottomSheetPromocodeBinding) {
        // Must run before the binding and initObservers use viewModel, because reading the
        // lateinit property earlier throws UninitializedPropertyAccessException.
        viewModel = getViewModel<PromocodeViewModel>()
        binding.apply {
            viewModel = this@PromocodeBottomSheetDialog.viewModel
            // Without a lifecycle owner, data binding would not observe the view model's LiveData.
            lifecycleOwner = viewLifecycleOwner
        }

        setTitle(args.title)
        initObservers()
        binding.layoutPromocodeActionButton.btButtonBigWithProgress.setOnClickListener {
            onActionButtonClick()
        }
        // Focus goes to the input only when there is no promocode to edit.
        if (args.promocode == null) {
            binding.inputLayoutPromocode.etInputLayout.requestFocus()
        }

        viewModel.initData(args.promocode)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This runs on every dismissal, including after success or removal, so the previous screen
        // can see DISMISS_KEY together with one of the other keys.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(DISMISS_KEY, true)
        super.onDismiss(dialog)
    }

    private fun initObservers() {
        observeNonNull(viewModel.checkPromocodeData, viewLifecycleOwner) { it: CheckPromocodeData ->
            if (it.isValid == true) {
                findNavController().previousBackStackEntry?.savedStateHandle?.set(CHECK_PROMOCODE_SUCCESS, it)
                dismiss()
            }
        }
    }

    private fun onActionButtonClick() {
        // An already applied promocode turns the action button into "remove"
        if (viewModel.isPromocodeFilledInitially.value == true) {
            findNavController().previousBackStackEntry?.savedStateHandle?.set(REMOVE_PROMOCODE, true)
            dismiss()
        } else {
            // The outcome of this check comes back through the checkPromocodeData observer, not
            // through a return value.
            viewModel.onApplyButtonClick(args.itemId, args.itemType, args.itemTitle)
        }
    }

    companion object {
        /**
         * The screen that opened this sheet must read its results with these same strings.
         */
        const val CHECK_PROMOCODE_SUCCESS = "check_promocode_success"
        const val REMOVE_PROMOCODE = "remove_promocode"
        const val DISMISS_KEY = "promocode_dismiss"
    }
}
