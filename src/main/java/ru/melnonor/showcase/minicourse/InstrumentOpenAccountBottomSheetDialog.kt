/*
 * Bottom sheet that names the instrument taken from the navigation arguments and offers two
 * actions, close or open an account. Opening an account sets a flag, tells the view model and
 * navigates to the start-invest screen. On dismissal the close event is reported only when the
 * flag is unset. This means a sheet left after an open click never also reports a close.
 */
package ru.melnonor.showcase.minicourse

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ru.melnonor.coreuic.BaseViewModelBottomSheetDialog
import ru.melnonor.coreuic.extension.navigateSafe
import ru.melnonor.showcase.R
import ru.melnonor.showcase.ShowcaseFragmentDirections
import ru.melnonor.showcase.databinding.DialogBottomSheetInstrumentOpenAccountBinding

class InstrumentOpenAccountBottomSheetDialog() :
    BaseViewModelBottomSheetDialog<DialogBottomSheetInstrumentOpenAccountBinding, OpenAccountBottomSheetViewModel>() {

    private val args: InstrumentOpenAccountBottomSheetDialogArgs by navArgs()
    /**
     * Set only by the open button and read in onDismiss to decide which event to report.
     */
    private var isOpenAccountClick: Boolean = false

    override lateinit var viewModel: OpenAccountBottomSheetViewModel
    override val layoutId = R.layout.dialog_bottom_sheet_instrument_open_account

    override fun onViewCreated(binding: DialogBottomSheetInstrumentOpenAccountBinding) {
        // Must be assigned here, because the click handlers and onDismiss read the lateinit field
        // and would throw if this had not run.
        viewModel = getViewModel()

        binding.tvInstrument.text = getString(
            R.string.screen_minicourse_detail_bottom_sheet_instrument_buy,
            args.instrumentName
        )

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnOpen.setOnClickListener {
            // Set before navigating so that any dismissal caused by the navigation skips the close
            // event.
            isOpenAccountClick = true
            viewModel.openAccountClick()
            findNavController().navigateSafe(ShowcaseFragmentDirections.actionShowcaseFragmentToStartInvest("OpenBrokerApp"))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Covers the close button and any other way the sheet is dismissed without an open click.
        if (!isOpenAccountClick) {
            viewModel.closeClick()
        }
    }
}
